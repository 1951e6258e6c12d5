/*
 * Exercises the drug screen, opened by id and name from the main activity with stub data. A
 * prescription drug (id 10) shows its properties and receipt notice, id 1 shows no notice, and
 * share starts an activity. The same fragment comes back after navigating to another drug and
 * pressing back. Favourite while signed out goes through sign-in to the server's favourites.
 * openDrug waits until the release-form text is filled, which shows the drug/{id} data has been
 * bound.
 */
package app.drug.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ids.ResourceIds;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import testsupport.DrugScreensTest;

/** A drug's screen shows its properties from drug/{id}, the receipt notice and share; favourite asks for sign-in. */
public class DrugFragmentTest extends DrugScreensTest {

    private DrugFragment openDrug(long id, String name) {
        openMain();
        main.openDrug(id, name);
        DrugFragment drug = screen(DrugFragment.class);
        waitFor("the drug's properties", () -> ((TextView) drug.getView().findViewById(ResourceIds.drug_release_form)).length() > 0);
        return drug;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDrugWithItsReceiptNoticeAndShares() {
        View root = openDrug(10, "Omez").getView();
        assertEquals("Proton pump inhibitor", text(root, ResourceIds.drug_basic_property));
        assertEquals("Capsules 20 mg, 30 pcs", text(root, ResourceIds.drug_release_form));
        assertEquals("Omeprazole", text(root, ResourceIds.drug_active_substance));
        // Only the first row of the properties list is checked, for the "Dosage" label.
        String properties = texts(rows((RecyclerView) root.findViewById(ResourceIds.drug_properties_rv)).get(0));
        assertTrue(properties, properties.contains("Dosage"));

        View receipt = root.findViewById(ResourceIds.drug_receipt_alert);
        assertEquals(View.VISIBLE, receipt.getVisibility());
        // The receipt notice opens as a ReceiptAlertDialog fragment; idle lets the transaction
        // commit before the manager is searched.
        receipt.performClick();
        idle();
        assertTrue("the receipt notice", main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReceiptAlertDialog));

        shadowOf(main).clickMenuItem(me.pills2.app.R.id.menu_share);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertNotNull("a share intent", share);
    }

    @Test
    public void theDrugShownAgainAfterBackHasItsOwnToolbar() {
        DrugFragment first = openDrug(10, "Omez");
        main.openDrug(1, "Panadol");
        // Waits for the current fragment to change before pressing back, so back really leaves the
        // second drug.
        waitFor("the second drug", () -> main.getCurrentFragment() != first);
        main.onBackPressed();
        DrugFragment again = screen(DrugFragment.class);
        // Back must restore the same fragment instance, and its getToolbar must be the toolbar
        // inside its current view, not one held from an earlier view.
        assertSame(first, again);
        assertSame("the shown view's toolbar", again.getView().findViewById(ResourceIds.custom_toolbar), again.getToolbar());
    }

    @Test
    public void aDrugWithoutPrescriptionHasNoReceiptNotice() {
        View root = openDrug(1, "Panadol").getView();
        assertEquals(View.GONE, root.findViewById(ResourceIds.drug_receipt_alert).getVisibility());
    }

    @Test
    public void favouriteWhileSignedOutAsksForSignInThenAddsTheDrugOnTheServer() {
        openDrug(5, "Nurofen");
        shadowOf(main).clickMenuItem(me.pills2.app.R.id.menu_favorite);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the sign-in request", dialog);
        // Before sign-in, drug 5 must be absent from the stub user's favourites, so the later wait
        // shows it was added only after signing in.
        assertFalse(user().favourites.contains(5L));
        dialog.findViewById(me.pills2.app.R.id.authorization_button_auth).performClick();
        idle();
        // The Google sign-in answer is handed to the activity, after which the pending favourite
        // reaches the server.
        answerGoogleSignIn(main);
        waitFor("favorites/drug on the stub", () -> user() != null && user().favourites.contains(5L));
    }
}
