/*
 * Opens the share-the-app sheet from the profile tab's menu, advances the clock past the sheet's
 * tap guard, and taps its buttons. The main button must start a chooser whose wrapped send intent
 * carries the app's share URL. The close view must remove the sheet.
 */
package app.sharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.ids.ResourceIds;
import java.time.Duration;
import me.pills2.app.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;
import ru.lorvatix.StartedAppTest;
import ru.lorvatix.ui.main.MainActivity;

/** The share-the-app sheet from the profile's menu. */
public class SharingTest extends StartedAppTest {

    @Test
    public void shareSheetSendsTheAppLinkAndCloses() {
        MainActivity activity = startMain();
        SharingFragment sheet = open(activity);
        // The main button starts an ACTION_CHOOSER activity.
        sheet.getDialog().findViewById(ResourceIds.sharing_popup_main_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's EXTRA_INTENT holds the ACTION_SEND intent that carries the link text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.share_url)));

        // A fresh open also moves the clock forward again before the close tap.
        sheet = open(activity);
        sheet.getDialog().findViewById(ResourceIds.sharing_popup_close_view).performClick();
        idle();
        assertFalse(sheet.isAdded());
    }

    private static SharingFragment open(MainActivity activity) {
        tab(activity, 3);
        shadowOf(activity).clickMenuItem(R.id.menu_share_app);
        idle();
        // The sheet is looked up by the tag sharing.
        SharingFragment sheet = (SharingFragment) activity.getSupportFragmentManager().findFragmentByTag("sharing");
        assertTrue(sheet.getDialog().isShowing());
        // the sheet's buttons ignore taps closer together than 1.5 s
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        return sheet;
    }
}
