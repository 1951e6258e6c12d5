/*
 * Opens notification settings from the profile tab's menu and toggles the switches in its list.
 * Row 0 is the all-notifications switch and row 1 the night switch, stored as
 * all_notification_checked and night_notification_checked. The tests check the stored values, that
 * reopening shows what is stored, how turning all off affects night, and the intent that opens the
 * system notification settings.
 */
package app.settings.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import androidx.recyclerview.widget.RecyclerView;
import app.ids.ResourceIds;
import me.pills2.app.R;
import org.junit.Test;
import ru.lorvatix.StartedAppTest;
import ru.lorvatix.ui.main.MainActivity;

/** The notification switches, opened from the profile's menu, persist in the preferences. */
public class NotificationSettingsTest extends StartedAppTest {

    @Test
    public void nightSwitchOffPersistsAndTheSystemSettingsOpen() {
        MainActivity activity = startMain();
        NotificationSettingsFragment settings = open(activity);
        // Both switches start on.
        assertTrue(row(settings, 0).isChecked());
        assertTrue(row(settings, 1).isChecked());

        // Turning night off writes only the night key.
        row(settings, 1).performClick();
        idle();
        assertFalse(prefs().getBoolean("night_notification_checked", true));
        assertTrue("all stays on", prefs().getBoolean("all_notification_checked", true));

        // After going back, reopening builds the list again from the preferences.
        activity.onBackPressed();
        idle();
        settings = open(activity);
        assertTrue(row(settings, 0).isChecked());
        assertFalse("shown as stored", row(settings, 1).isChecked());

        // The app-settings row opens the system notification settings for this package.
        settings.requireView().findViewById(ResourceIds.notification_settings_app_settings).performClick();
        Intent system = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", system.getAction());
        assertEquals(activity.getPackageName(), system.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void allOffSwitchesNightOffAndAllOnLeavesItOff() {
        NotificationSettingsFragment settings = open(startMain());
        // Turning all off also stores night as off and unchecks its row.
        row(settings, 0).performClick();
        idle();
        assertFalse(prefs().getBoolean("all_notification_checked", true));
        assertFalse(prefs().getBoolean("night_notification_checked", true));
        assertFalse(row(settings, 1).isChecked());

        // Turning all back on restores only the all key, and night stays off.
        row(settings, 0).performClick();
        idle();
        assertTrue(prefs().getBoolean("all_notification_checked", false));
        assertFalse(prefs().getBoolean("night_notification_checked", true));
    }

    /** The profile tab's menu item "notification settings". */
    private static NotificationSettingsFragment open(MainActivity activity) {
        // Tab 3 is the profile, whose options menu holds the settings item.
        tab(activity, 3);
        shadowOf(activity).clickMenuItem(R.id.menu_settings_notification);
        idle();
        return (NotificationSettingsFragment) activity.getCurrentFragment();
    }

    private static CompoundButton row(NotificationSettingsFragment settings, int position) {
        RecyclerView list = settings.requireView().findViewById(ResourceIds.settings_notification_rv);
        // The switch is reached through the view holder bound at the adapter position.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.settings_switch);
    }
}
