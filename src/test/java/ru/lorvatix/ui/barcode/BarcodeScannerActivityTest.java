/*
 * Drives the barcode scanner from the reminder editor through to the result, in Robolectric.
 * openScanner starts at the home screen, taps the editor's scan button, answers the camera request
 * and builds the scanner from the intent the editor started for a result. The first test passes a
 * decoded code to handleResult, waits for the backend lookup to finish the scanner and feeds its
 * result back to MainActivity. The second test checks that a code the stub backend does not know
 * keeps the scanner open and shows its retry group. The editor and scanRequest fields carry
 * openScanner's state into each test.
 */
package ru.lorvatix.ui.barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import app.ids.ResourceIds;
import app.reminder.editor.ReminderEditorStep1Fragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import me.pills2.app.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import ru.lorvatix.data.model.DrugModel;
import testsupport.DrugScreensTest;

/**
 * From the reminder editor the scanner opens for a result; a scanned code is looked up on the backend and the
 * drug goes back to the editor's name field; an unknown code shows the not-found state.
 */
public class BarcodeScannerActivityTest extends DrugScreensTest {

    private ReminderEditorStep1Fragment editor;
    /**
     * Kept so the scanner's result can be returned to MainActivity under the same intent that
     * started it.
     */
    private ShadowActivity.IntentForResult scanRequest;

    /** Home's add button, the editor's scan button, then the camera permission granted: the editor opens the scanner (request 2). */
    private BarcodeScannerActivity openScanner() {
        openMain();
        main.findViewById(ResourceIds.fab_add_btn).performClick();
        editor = screen(ReminderEditorStep1Fragment.class);
        editor.getView().findViewById(R.id.editor_drug_scan_btn).performClick();
        // The scan button asks for the camera first, and the scanner is expected to start only
        // after the permission result, so the grant below must come before the started activity is
        // read.
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, ask.requestedPermissions);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Granting in the shadow does not deliver a callback, so the handler is called by hand
        // with the request's own code and arrays.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        scanRequest = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BarcodeScannerActivity.class.getName(), scanRequest.intent.getComponent().getClassName());
        // Robolectric records started activities without running them, so the scanner is built
        // from the captured intent to get the editor's extras.
        return Robolectric.buildActivity(BarcodeScannerActivity.class, scanRequest.intent).setup().get();
    }

    @Test
    public void aScannedCodeFillsTheEditorWithTheDrugFound() {
        BarcodeScannerActivity scanner = openScanner();
        scanner.handleResult(new Result("4601234000011", null, null, BarcodeFormat.EAN_13));
        // The lookup is asynchronous, and isFinishing turns true only after the scanner has set
        // its result and finished.
        waitFor("the scanner to return", scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals("Panadol", ((DrugModel) result.getSerializableExtra("drug")).getName());

        // Delivering the result under the original intent routes it to the editor that asked for
        // the scan.
        shadowOf(main).receiveResult(scanRequest.intent, Activity.RESULT_OK, result);
        // Lets the editor apply the returned drug before its name field is read.
        idle();
        AutoCompleteTextView name = (AutoCompleteTextView) editor.getView().findViewById(ResourceIds.editor_drug_name_autocomplete);
        assertEquals("Panadol", name.getText().toString());
    }

    @Test
    public void anUnknownCodeShowsTheNotFoundState() {
        BarcodeScannerActivity scanner = openScanner();
        View notFound = scanner.findViewById(ResourceIds.barcode_retry_group);
        // Hidden before any scan, so a visible group afterwards can only come from the failed
        // lookup.
        assertEquals(View.GONE, notFound.getVisibility());
        scanner.handleResult(new Result("0000000000000", null, null, BarcodeFormat.EAN_13));
        waitFor("the not-found state", () -> notFound.getVisibility() == View.VISIBLE);
        // A failed lookup leaves the scanner running so the user can try again.
        assertFalse(scanner.isFinishing());
    }
}
