/*
 * Drives the reminders tab through the main activity against a stub backend. A server reminder's
 * intakes are listed for today and as upcoming, another day is chosen in the Material date picker,
 * and a day picked in a zone west of UTC keeps its date. An empty tab leads to the reminder
 * editor. The pick helper opens the picker dialog and uses the recursive monthOf search to find
 * the month grid whose adapter holds the target day as UTC-midnight millis. It clicks that cell
 * and confirms. Checks poll with waitFor because the lists and labels update after the actions
 * that trigger them.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ids.ResourceIds;
import app.main.RemindersTestBase;
import app.reminder.editor.ReminderEditorStep1Fragment;
import com.google.android.material.datepicker.MaterialDatePicker;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.TimeZone;
import me.pills2.app.R;
import org.junit.Test;
import ru.lorvatix.ui.main.MainActivity;

/** The reminders tab: the day's intakes, the upcoming ones, another day from the date picker, and the empty tab. */
public class CalendarFragmentTest extends RemindersTestBase {

    @Test
    public void showsTheDayAndUpcomingIntakesAndAnotherPickedDay() throws Exception {
        launch();
        // The reminder has intakes at 06:00 and 23:00, so today's list must hold exactly those two
        // rows in that order, and the upcoming list at least two.
        serverReminder("Omez", "06:00", "23:00");
        MainActivity activity = main();
        tab(activity, 1);
        CalendarFragment calendar = shown(activity, CalendarFragment.class);
        RecyclerView day = calendar.requireView().findViewById(ResourceIds.calendar_reminders_rv);
        RecyclerView upcoming = calendar.requireView().findViewById(ResourceIds.calendar_upcoming_rv);
        waitFor("the day's and the upcoming intakes", () -> rows(day).size() == 2 && rows(upcoming).size() >= 2);
        assertTrue(rows(day).toString(), rows(day).get(0).contains("Omez") && rows(day).get(0).contains("06:00"));
        assertTrue(rows(day).toString(), rows(day).get(1).contains("Omez") && rows(day).get(1).contains("23:00"));
        assertTrue(rows(upcoming).toString(), rows(upcoming).stream().allMatch(r -> r.contains("Omez")));
        assertEquals(activity.getString(R.string.calendar_reminders_for_day), text(calendar, ResourceIds.calendar_day_title));
        // Today's date label is kept so that the wait after picking can tell the tab has moved to
        // the other day.
        String today = text(calendar, ResourceIds.calendar_day_date);

        // another day of the month, picked in the date picker
        LocalDate other = LocalDate.now().plusDays(1).getMonth() == LocalDate.now().getMonth()
                ? LocalDate.now().plusDays(1) : LocalDate.now().minusDays(1);
        // Counts the server tasks on the picked day. The day is tomorrow unless tomorrow falls in
        // the next month; on the 31st, for example, it falls back to the 30th. A count of zero
        // means the day list should be hidden; any other count must match its row count.
        long intakes = serverReminders().get(0).tasks.stream().filter(t -> t.dateTime.toLocalDate().equals(other)).count();
        pick(activity, calendar, other);

        // Both conditions are needed: the date label must change first, so that rows still showing
        // today's two intakes are not mistaken for the picked day's.
        waitFor("the picked day's intakes", () -> !today.equals(text(calendar, ResourceIds.calendar_day_date))
                && (intakes == 0 ? !visible(day) : rows(day).size() == intakes));
        if (intakes == 0) {
            assertEquals(activity.getString(R.string.calendar_reminders_empty_title), text(calendar, ResourceIds.calendar_day_title));
        }
    }

    @Test
    public void aDayPickedWestOfUtcStaysThatDay() {
        // The default zone is saved and restored in finally so that later tests do not run in New
        // York time.
        TimeZone zone = TimeZone.getDefault();
        // New York is behind UTC, so a UTC-midnight picker value read as local time would fall on
        // the evening before. The wait checks that the presenter's selected date is still the
        // picked day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            MainActivity activity = openMain();
            tab(activity, 1);
            CalendarFragment calendar = shown(activity, CalendarFragment.class);
            // Picks the 15th, or the 16th when today is the 15th, so the picked day is always in
            // the current month and never today.
            LocalDate other = LocalDate.now().withDayOfMonth(LocalDate.now().getDayOfMonth() == 15 ? 16 : 15);
            pick(activity, calendar, other);
            waitFor("the picked day", () -> ((RemindersPresenterImpl) calendar.presenter).selectedDateTime.toLocalDate().toString().equals(other.toString()));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Picks the day in the tab's date picker (the picker's days are UTC midnights). */
    private static void pick(MainActivity activity, CalendarFragment calendar, LocalDate other) {
        // Opening the picker only posts the dialog fragment; idle lets it attach before the
        // fragment manager is searched.
        calendar.requireView().findViewById(ResourceIds.calendar_select_date_button).performClick();
        idle();
        MaterialDatePicker<?> picker = null;
        // If several MaterialDatePicker fragments are attached, the last one in the manager's list
        // is used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialDatePicker) picker = (MaterialDatePicker<?>) f;
        }
        assertNotNull("the date picker", picker);
        View dialog = picker.requireDialog().getWindow().getDecorView();
        // The picker's grid items are Long UTC-midnight millis, so the day is converted the same
        // way before it is compared with adapter items.
        long millis = other.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        GridView month = monthOf(dialog, millis);
        assertNotNull("the picked day's month", month);
        for (int i = 0; i < month.getAdapter().getCount(); i++) {
            if (Long.valueOf(millis).equals(month.getAdapter().getItem(i))) {
                // getChildAt indexes only the attached child views, so the adapter position is
                // shifted by the first visible position to reach the cell's view.
                month.performItemClick(month.getChildAt(i - month.getFirstVisiblePosition()), i, month.getAdapter().getItemId(i));
            }
        }
        // The selection is applied only when the dialog's confirm button is pressed.
        dialog.findViewById(com.google.android.material.R.id.confirm_button).performClick();
    }

    @Test
    public void anEmptyTabOffersToAddAReminder() {
        MainActivity activity = openMain();
        tab(activity, 1);
        CalendarFragment calendar = shown(activity, CalendarFragment.class);
        View empty = calendar.requireView().findViewById(ResourceIds.calendar_reminders_empty_container);
        // The empty container appears only after the day's load finishes, so the title is checked
        // after that wait.
        waitFor("the empty day", () -> visible(empty));
        assertEquals(activity.getString(R.string.calendar_reminders_empty_title), text(calendar, ResourceIds.calendar_day_title));

        // The add button on the empty tab must open the first step of the reminder editor.
        calendar.requireView().findViewById(ResourceIds.calendar_add_reminder_button).performClick();
        shown(activity, ReminderEditorStep1Fragment.class);
    }

    /**
     * Reads a TextView's text from the fragment's current view by id.
     */
    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** The calendar grid of the month that holds the day (UTC midnight millis). */
    private static GridView monthOf(View view, long millis) {
        // A GridView matches only if one of its adapter items equals the millis, so grids of other
        // months are passed over.
        if (view instanceof GridView) {
            GridView grid = (GridView) view;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (Long.valueOf(millis).equals(grid.getAdapter().getItem(i))) return grid;
            }
        }
        // Depth-first search over child views; the first matching grid wins, and null means no
        // month grid in the dialog holds that day.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = monthOf(((ViewGroup) view).getChildAt(i), millis);
                if (found != null) return found;
            }
        }
        return null;
    }
}
