/*
 * Signs up, adds an Aspirin reminder at 14:00 and 20:00 on the stub server, broadcasts
 * BOOT_COMPLETED and waits until alarms are scheduled. Every alarm must carry the reminder's name,
 * and the set of trigger times must equal exactly today's two times.
 */
package ru.lorvatix.service.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import testsupport.AlarmAppTest;

/** After a reboot the alarms are set again from the server's upcoming intakes. */
public class BootCompletedReceiverTest extends AlarmAppTest {

    @Test
    public void bootSetsTheAlarmsOfTheUpcomingIntakes() throws Exception {
        String token = signUp();
        addReminder(token, "Aspirin", "14:00", "20:00");

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor("the alarms", () -> !alarms().isEmpty());

        // A TreeSet drops duplicate times, so two alarms set for the same moment count as one in
        // the comparison.
        Set<Long> times = new TreeSet<>();
        for (ScheduledAlarm alarm : alarms()) {
            times.add(alarm.triggerAtTime);
            assertEquals("Aspirin", shadowOf(alarm.operation).getSavedIntent().getStringExtra("extra_alarm_name"));
        }
        assertEquals("the next 24 hours", new TreeSet<>(java.util.Arrays.asList(todayAt(14, 0), todayAt(20, 0))), times);
    }
}
