/*
 * Covers the home tab: upcoming intakes from a server reminder, its tasks stored in Room, the
 * stories row, and the water banner, whose water_notice_status preference goes from 1 to 2 when it
 * is closed. The empty state leads to the reminder editor. The timezone is posted only when it
 * differs from the stored one. A water reminder is created when the main activity starts with
 * extra_create_water_reminder. roomCount runs a raw query on the application's database and is
 * also used by ReminderDialogTest.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import androidx.recyclerview.widget.RecyclerView;
import app.ids.ResourceIds;
import java.time.LocalTime;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import ru.lorvatix.data.local.database.AppRoomDatabase;
import ru.lorvatix.ui.main.MainActivity;
import stubserver.Store;

/** The home tab as the main screen opens it: upcoming intakes, stories, the water banner; the timezone post; the water reminder. */
public class HomeFragmentTest extends RemindersTestBase {

    @Test
    public void homeShowsUpcomingIntakesStoriesAndAClosableWaterBanner() throws Exception {
        launch();
        String first = inHours(2), second = inHours(4);
        long id = serverReminder("Nurofen", first, second);
        // Status 1 is committed before the main screen opens so the banner shows; closing it must
        // write 2.
        prefs().edit().putInt("water_notice_status", 1).commit();

        HomeFragment home = shown(main(), HomeFragment.class);
        RecyclerView upcoming = home.getView().findViewById(ResourceIds.main_upcoming_rv);
        // Two intakes plus the link to all make three rows.
        waitFor("the upcoming intakes and the link to all", () -> rows(upcoming).size() == 3);
        List<String> rows = rows(upcoming);
        assertTrue(rows.toString(), rows.get(0).contains("Nurofen") && rows.get(0).contains(first));
        assertTrue(rows.toString(), rows.get(1).contains("Nurofen") && rows.get(1).contains(second));
        assertTrue(visible(home.getView().findViewById(ResourceIds.main_upcoming_date)));
        // Room must hold as many tasks for the reminder id as the server has, which shows that all
        // of them were synced.
        waitFor("the reminder saved in Room", () -> roomCount("SELECT count(*) FROM reminder_task WHERE reminder_id = " + id)
                == serverReminders().get(0).tasks.size());

        RecyclerView stories = home.getView().findViewById(ResourceIds.main_stories_rv);
        waitFor("the stories row", () -> stories.getAdapter().getItemCount() > 0);

        assertTrue(visible(home.getView().findViewById(ResourceIds.main_water_notice)));
        home.getView().findViewById(ResourceIds.water_notice_close_btn).performClick();
        assertFalse(visible(home.getView().findViewById(ResourceIds.main_water_notice)));
        assertEquals(2, prefs().getInt("water_notice_status", 0));
    }

    @Test
    public void homeWithoutRemindersOffersToAddOne() {
        MainActivity activity = openMain();
        HomeFragment home = shown(activity, HomeFragment.class);
        RecyclerView upcoming = home.getView().findViewById(ResourceIds.main_upcoming_rv);
        // With no reminders the list holds a single row, and tapping it opens the first step of
        // the reminder editor.
        waitFor("the empty state", () -> rows(upcoming).size() == 1);
        assertFalse(visible(home.getView().findViewById(ResourceIds.main_water_notice)));
        assertFalse(visible(home.getView().findViewById(ResourceIds.main_upcoming_date)));
        tapRow(upcoming, 0);
        shown(activity, app.reminder.editor.ReminderEditorStep1Fragment.class);
    }

    @Test
    public void openingHomePostsTheTimezoneOnlyWhenItChanged() {
        launch();
        Store.User user = user();
        // The stub user's zone is set to a different one, so opening the main screen must post the
        // device zone.
        user.iana = "Asia/Tokyo";
        String device = TimeZone.getDefault().getID();
        MainActivity activity = main();
        waitFor("the timezone stored", () -> device.equals(prefs().getString("current_timezone_iana", null)));
        assertEquals(device, user.iana);
        // The offset is sent in seconds: for UTC+3, 10800000 ms divided by 1000 gives 10800.
        assertEquals(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000, user.timezone);

        // unchanged: neither home nor the reminders tab sends it again
        user.iana = "Asia/Tokyo";
        tab(activity, 1);
        tab(activity, 0);
        idle();
        assertEquals("Asia/Tokyo", user.iana);
    }

    @Test
    public void theWaterReminderAskedForByOnboardingReachesTheServerAndShowsItsBanner() {
        launch();
        // Starting the main activity with this extra must create the water reminder on the server.
        HomeFragment home = shown(main("extra_create_water_reminder"), HomeFragment.class);
        waitFor("the water reminder on the server", () -> serverReminders().size() == 1);
        Store.Reminder water = serverReminders().get(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(me.pills2.app.R.string.alert_water_text), water.name);
        assertEquals(1, water.typeOfRecipe);
        assertEquals(1, water.schedule);
        assertEquals(8, water.unit);
        assertEquals(4, water.modeOfApplication);
        // The reminder must carry exactly two times, 11:00 and 20:00, with one unit each.
        Map<LocalTime, Float> times = new TreeMap<>(Map.of(LocalTime.of(11, 0), 1f, LocalTime.of(20, 0), 1f));
        assertEquals(times, water.times);

        waitFor("the water banner", () -> visible(home.getView().findViewById(ResourceIds.main_water_notice)));
        assertEquals(1, prefs().getInt("water_notice_status", 0));
        RecyclerView upcoming = home.getView().findViewById(ResourceIds.main_upcoming_rv);
        // Two water intakes plus the link row, with the water reminder's name on the first row.
        waitFor("the water intakes", () -> rows(upcoming).size() == 3 && rows(upcoming).get(0).contains(water.name));
    }

    /** The first column of the first row of a query on the app's database. */
    public static long roomCount(String sql) {
        // The database is taken from the application's component, so the query sees the data the
        // app has written.
        AppRoomDatabase db = ru.lorvatix.ApptekaApplication.Companion.getAppComponent(RuntimeEnvironment.getApplication()).database();
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
            // Returns -1 when the query yields no row, which no count or status check in these
            // tests expects.
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }
}
