/*
 * The test signs up and adds two reminders through base-class helpers, then loads and schedules
 * the intakes. It checks that Robolectric's shadow alarm manager holds exactly one wake-up alarm
 * per distinct intake timestamp, aimed at ReminderAlarmReceiver. A second scheduleAll with a
 * smaller list must leave only the alarms for that list.
 */
package app.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import app.intake.IntakeModel;
import app.intake.IntakeTimes;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import ru.lorvatix.service.broadcastreceiver.ReminderAlarmReceiver;
import testsupport.AlarmAppTest;

/** At the start, the loaded intakes become alarms, one per distinct intake time. */
public class AlarmScheduler2Test extends AlarmAppTest {

    @Test
    public void setsOneAlarmPerDistinctIntakeTimeAndReplacesTheEarlierPlan() throws Exception {
        String token = signUp();
        addReminder(token, "Aspirin", "14:00", "20:00");
        addReminder(token, "Vitamin C", "14:00");

        List<IntakeModel> intakes = loadAndScheduleReminders();

        // A TreeSet collapses the two 14:00 intakes of each day into one timestamp, which is why
        // 90 intakes yield 60 times.
        Set<Long> times = new TreeSet<>();
        for (IntakeModel intake : intakes) {
            times.add(new IntakeTimes().toTimestamp(intake));
        }
        assertEquals("30 days of three intakes", 90, intakes.size());
        assertEquals("14:00 and 20:00 on 30 days", 60, times.size());
        // Comparing the sets checks both ways: every intake time has an alarm, and no alarm falls
        // outside the intake times.
        assertEquals(times, triggerTimes());
        ScheduledAlarm first = alarmAt(todayAt(14, 0));
        assertEquals(AlarmManager.RTC_WAKEUP, first.type);
        Intent fired = shadowOf(first.operation).getSavedIntent();
        assertEquals(ReminderAlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("14:00", fired.getStringExtra("extra_alarm_time"));

        // a new plan (Aspirin gone) cancels the alarms it no longer holds
        List<IntakeModel> vitaminOnly = new ArrayList<>();
        for (IntakeModel intake : intakes) {
            if (intake.name.equals("Vitamin C")) {
                vitaminOnly.add(intake);
            }
        }
        // After this call, 30 alarms must remain, one at 14:00 for each day. So the 20:00 Aspirin
        // alarms are gone, and the 14:00 alarm now carries the Vitamin C name.
        AlarmScheduler2.Companion.scheduleAll(app, vitaminOnly);
        assertEquals(30, alarms().size());
        assertEquals("Vitamin C", shadowOf(alarmAt(todayAt(14, 0)).operation).getSavedIntent().getStringExtra("extra_alarm_name"));
    }

    private Set<Long> triggerTimes() {
        Set<Long> set = new TreeSet<>();
        for (ScheduledAlarm alarm : alarms()) {
            set.add(alarm.triggerAtTime);
        }
        // Equal sizes show that no two alarms share a trigger time; a duplicate would make the set
        // smaller than the list.
        assertEquals("no two alarms at one time", alarms().size(), set.size());
        return set;
    }
}
