/*
 * Opens AlarmActivity the way a device would: the reminders are loaded and scheduled, today's
 * 14:00 alarm is fired, and the activity is built from the notification's full-screen intent. Take
 * and skip are checked on the stub server after runTaskStatusService replays the work that
 * WorkKeepingJobScheduler recorded. Snooze is checked by finding the scheduled alarm whose intent
 * data matches the fired one. The recorded work list is static and shared by all tests, so user
 * clears it before each one.
 */
package ru.lorvatix.ui.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.ids.ResourceIds;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowJobScheduler;
import ru.lorvatix.service.alarm.TaskStatusService;
import ru.lorvatix.util.view.AlertView;
import stubserver.Store;
import testsupport.AlarmAppTest;

/**
 * The alarm's notification opens AlarmActivity with today's intakes at that time; take and skip
 * reach the server through TaskStatusService, snooze sets the intake's alarm again.
 */
@Config(shadows = AlarmActivityTest.WorkKeepingJobScheduler.class)
public class AlarmActivityTest extends AlarmAppTest {

    /** Robolectric's JobScheduler, keeping the work that JobIntentService enqueues (Android hands it to the service). */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkKeepingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static because Robolectric, not the test, creates the shadow instance; the list keeps
         * every enqueued JobWorkItem in the order it arrived.
         */
        static final List<JobWorkItem> work = new ArrayList<>();

        @Override
        @Implementation
        public int enqueue(JobInfo job, JobWorkItem item) {
            // The item is recorded before delegating, so Robolectric's normal scheduling still
            // happens as well.
            work.add(item);
            return super.enqueue(job, item);
        }
    }

    private String token;
    /**
     * The intent of the alarm that openFromAlarm fired; the snooze test matches rescheduled alarms
     * by its data URI.
     */
    private Intent firedAlarm;

    @Before
    public void user() throws Exception {
        // Cleared first so that work recorded by an earlier test is not replayed in this one.
        WorkKeepingJobScheduler.work.clear();
        token = signUp();
    }

    @Test
    public void takeAndSkipChangeTheIntakeTasksOnTheServer() throws Exception {
        addReminder(token, "Aspirin", "14:00");
        addReminder(token, "Vitamin C", "14:00");
        AlarmActivity activity = openFromAlarm();
        // Both 14:00 reminders appear as cards; a set is compared because the order of the cards
        // is not checked.
        assertEquals(new HashSet<>(Arrays.asList("Aspirin", "Vitamin C")), names(activity));

        // The first card's name is read before each click because the clicked card leaves the list
        // and the next one moves to the front; otherwise taken and skipped would name the same
        // reminder and the status checks below could not both pass.
        String taken = activity.presenter.getAlertItems().get(0).name;
        card(activity).getTakeButton().performClick();
        String skipped = activity.presenter.getAlertItems().get(0).name;
        card(activity).getCancelButton().performClick();
        // Take and skip reach the server only when the recorded work runs, so the server tasks are
        // checked after this call.
        runTaskStatusService();

        // The messages name status 1 as taken and status 2 as missed, while the snooze test
        // expects 0 when no status was sent.
        assertEquals("taken", 1, taskAtTwo(taken).status);
        assertEquals("missed", 2, taskAtTwo(skipped).status);
        assertTrue("nothing left to show", activity.isFinishing());
        assertTrue("its notification is gone", notifications().isEmpty());
    }

    @Test
    public void snoozeSetsTheIntakesAlarmAgainLater() throws Exception {
        addReminder(token, "Aspirin", "14:00");
        AlarmActivity activity = openFromAlarm();
        // The fired alarm's data URI identifies this intake's alarm among all the scheduled ones.
        Uri alarm = firedAlarm.getData();

        card(activity).getSnoozeButton().performClick();
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.alarm_button_container).getVisibility());
        // from and to bracket the click on snooze_option_3, so the new trigger must lie 15 minutes
        // after some moment during that click.
        long from = System.currentTimeMillis() + 15 * 60_000L;
        activity.findViewById(ResourceIds.snooze_option_3).performClick();
        long to = System.currentTimeMillis() + 15 * 60_000L;

        ScheduledAlarm again = null;
        for (ScheduledAlarm scheduled : alarms()) {
            // Scans every scheduled alarm, and the last one whose intent data equals the fired
            // alarm's data is kept.
            if (alarm.equals(shadowOf(scheduled.operation).getSavedIntent().getData())) {
                again = scheduled;
            }
        }
        assertTrue("15 minutes from now", again.triggerAtTime >= from && again.triggerAtTime <= to);
        assertTrue(activity.isFinishing());
        // Snoozing enqueues no TaskStatusService work, and the server task keeps status 0.
        assertTrue("no status change", WorkKeepingJobScheduler.work.isEmpty());
        assertEquals(0, taskAtTwo("Aspirin").status);
    }

    @Test
    public void missedIntakesOfTodayWaitBehindTheTypeButton() throws Exception {
        // Firing at 14:00 leaves only the 14:00 intake current and puts the 08:00 intake of the
        // same day into the missed list, whose pager starts hidden.
        addReminder(token, "Aspirin", "08:00", "14:00");
        AlarmActivity activity = openFromAlarm();
        assertEquals("14:00", activity.presenter.getAlertItems().get(0).time);
        assertEquals(1, activity.presenter.getAlertItems().size());
        assertEquals("08:00", activity.presenter.getMissedAlertItems().get(0).time);
        View missed = activity.findViewById(ResourceIds.alert_view_pager_missed);
        assertEquals(View.GONE, missed.getVisibility());

        // The type button swaps the pagers: the missed pager becomes visible and the current
        // pager's container is hidden.
        activity.findViewById(ResourceIds.alert_change_type).performClick();
        assertEquals(View.VISIBLE, missed.getVisibility());
        assertEquals(View.GONE, activity.findViewById(ResourceIds.alert_pager_container).getVisibility());
    }

    /** The reminders are loaded and scheduled, the 14:00 alarm goes off, and its notification opens the screen. */
    private AlarmActivity openFromAlarm() throws Exception {
        loadAndScheduleReminders();
        ScheduledAlarm alarm = alarmAt(todayAt(14, 0));
        firedAlarm = shadowOf(alarm.operation).getSavedIntent();
        shadowOf(alarmManager()).fireAlarm(alarm);
        idle();
        // The activity is built from the first notification's full-screen intent, as the system
        // would start it, and waiting for currentAdapter covers the load of today's intakes.
        Intent open = shadowOf(notifications().get(0).getNotification().fullScreenIntent).getSavedIntent();
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class, open).setup().get();
        waitFor("today's intakes", () -> activity.currentAdapter != null);
        return activity;
    }

    private static HashSet<String> names(AlarmActivity activity) {
        HashSet<String> names = new HashSet<>();
        for (int i = 0; i < activity.currentAdapter.getItemCount(); i++) {
            names.add(activity.currentAdapter.items.get(i).name);
        }
        return names;
    }

    /** The intake card the pager shows. */
    private static AlertView card(AlarmActivity activity) {
        // idle first so that adapter changes from a previous click are laid out before the card is
        // looked up.
        idle();
        ViewPager2 pager = activity.findViewById(ResourceIds.alert_view_pager);
        // ViewPager2's first child is its internal RecyclerView; the card at the current item
        // comes from its layout manager and is null if that position is not laid out.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        return (AlertView) list.getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    /** Android hands the enqueued work to TaskStatusService, which runs it off the main thread. */
    private void runTaskStatusService() throws Exception {
        // Builds the service without going through JobScheduler, then hands each recorded item's
        // intent to onHandleWork on a background thread, in the order the items were enqueued.
        TaskStatusService service = Robolectric.buildService(TaskStatusService.class).create().get();
        for (JobWorkItem item : WorkKeepingJobScheduler.work) {
            inBackground(() -> {
                service.onHandleWork(item.getIntent());
                return null;
            });
        }
    }

    /** The server's task of today's 14:00 intake of the reminder. */
    private Store.Task taskAtTwo(String name) {
        // Matches only today's date at 14:00 exactly; a reminder with no such task ends in an
        // AssertionError naming it.
        for (Store.Task task : serverTasks(token, name)) {
            if (task.dateTime.equals(java.time.LocalDate.now().atTime(14, 0))) {
                return task;
            }
        }
        throw new AssertionError("no 14:00 task of " + name);
    }
}
