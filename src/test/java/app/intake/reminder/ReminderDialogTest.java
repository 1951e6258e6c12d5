/*
 * Opens the intake pop-up from the home tab's upcoming list or the reminders tab's day list, and
 * checks its three actions against the stub server and the Room database. Take sets the task
 * status to 1, cancel on a taken intake sets it to 2, and delete with confirmation removes the
 * reminder. The open helper taps a row and reads the AlertView from the fragment tagged
 * reminder_dialog. nextTask finds the server task that the first upcoming row stands for.
 */
package app.intake.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.calendar.CalendarFragment;
import app.ids.ResourceIds;
import app.main.HomeFragment;
import app.main.HomeFragmentTest;
import app.main.RemindersTestBase;
import java.time.LocalDate;
import java.time.LocalTime;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import ru.lorvatix.ui.main.MainActivity;
import ru.lorvatix.util.view.AlertView;
import stubserver.Store;

/** The intake pop-up from the home tab and the reminders tab: taken, missed, and deleting the reminder. */
public class ReminderDialogTest extends RemindersTestBase {

    @Test
    public void takingAnUpcomingIntakeMarksItsTaskTaken() throws Exception {
        launch();
        String first = inHours(2), second = inHours(4);
        serverReminder("Panadol", first, second);
        MainActivity activity = main();
        RecyclerView upcoming = shown(activity, HomeFragment.class).requireView().findViewById(ResourceIds.main_upcoming_rv);
        // Two intakes plus one more row make three, the same count the home tab test gives for the
        // upcoming intakes and the link to all.
        waitFor("the upcoming intakes", () -> rows(upcoming).size() == 3);

        AlertView alert = open(activity, upcoming, 0);
        assertTrue(texts(alert).toString(), texts(alert).contains("Panadol") && texts(alert).contains(first));
        alert.getTakeButton().performClick();

        // Matches by time of day and only date-times after now, so a task at the same time on a
        // past day is skipped; with first two hours ahead, it picks the first future task at that
        // time.
        Store.Task task = nextTask(LocalTime.parse(first));
        waitFor("the task taken on the server", () -> task.status == 1);
        waitFor("the task taken in Room", () -> HomeFragmentTest.roomCount(
                "SELECT status FROM reminder_task WHERE server_id = " + task.id) == 1);
        // The taken intake leaves the list, so the next one, at second, moves to the top.
        waitFor("the upcoming list without it", () -> rows(upcoming).size() == 2 && rows(upcoming).get(0).contains(second));
        // The pop-up must be gone from the fragment manager once the intake is taken.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("reminder_dialog"));
    }

    @Test
    public void cancellingATakenIntakeOfTheDayMarksItsTaskMissed() throws Exception {
        launch();
        serverReminder("Omez", "06:00", "23:00");
        Store.Task task = serverReminders().get(0).tasks.stream()
                .filter(t -> t.dateTime.equals(LocalDate.now().atTime(6, 0))).findFirst().get();
        // Today's 06:00 task is marked taken in the stub store before the activity opens, so the
        // app loads it as taken and cancel turns it into missed.
        task.status = 1;
        MainActivity activity = main();
        tab(activity, 1);
        RecyclerView day = shown(activity, CalendarFragment.class).requireView().findViewById(ResourceIds.calendar_reminders_rv);
        waitFor("the day's intakes", () -> rows(day).size() == 2);

        AlertView alert = open(activity, day, 0);
        assertTrue(texts(alert).toString(), texts(alert).contains("06:00"));
        alert.getCancelButton().performClick();

        waitFor("the task missed on the server", () -> task.status == 2);
        waitFor("the task missed in Room", () -> HomeFragmentTest.roomCount(
                "SELECT status FROM reminder_task WHERE server_id = " + task.id) == 2);
    }

    @Test
    public void deletingFromThePopUpRemovesTheReminder() throws Exception {
        launch();
        serverReminder("Claritin", inHours(2));
        MainActivity activity = main();
        RecyclerView upcoming = shown(activity, HomeFragment.class).requireView().findViewById(ResourceIds.main_upcoming_rv);
        // One intake plus the extra row make two.
        waitFor("the upcoming intake", () -> rows(upcoming).size() == 2);

        open(activity, upcoming, 0).getDeleteButton().performClick();
        idle();
        // Delete asks for confirmation in an AlertDialog; the reminder is removed only after its
        // positive button is pressed.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor("the reminder deleted on the server", () -> serverReminders().isEmpty());
        // After deletion the list falls back to a single row without the reminder's name.
        waitFor("the home tab's empty state", () -> rows(upcoming).size() == 1 && !rows(upcoming).get(0).contains("Claritin"));
    }

    /** Taps the intake row and returns the pop-up's view. */
    private static AlertView open(MainActivity activity, RecyclerView list, int row) {
        tapRow(list, row);
        // The pop-up is found by its reminder_dialog tag; the cast and requireView fail the test
        // if it did not open.
        ReminderDialogFragment dialog = (ReminderDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("reminder_dialog");
        return dialog.requireView().findViewById(ResourceIds.alert_view);
    }

    /** The reminder's next pending task at the time of day. */
    private Store.Task nextTask(LocalTime at) {
        return serverReminders().get(0).tasks.stream()
                .filter(t -> t.dateTime.toLocalTime().equals(at) && t.dateTime.isAfter(java.time.LocalDateTime.now()))
                .findFirst().get();
    }
}
