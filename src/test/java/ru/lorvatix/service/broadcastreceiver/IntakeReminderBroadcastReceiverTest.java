/*
 * Posts a reminder by broadcasting to IntakeReminderBroadcastReceiver with action_type
 * "reschedule", then works the notification's action buttons by sending their PendingIntents
 * through press. Button 1 snoozes: the notification disappears and a single elapsed-realtime alarm
 * is set. Firing that alarm with the shadow AlarmManager reposts the reminder with the same title
 * and body, and button 0 then clears it.
 */
package ru.lorvatix.service.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Intent;
import android.os.SystemClock;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import testsupport.AlarmAppTest;

/** The reminder notification's buttons: snooze brings it back 15 minutes later, confirm clears it. */
public class IntakeReminderBroadcastReceiverTest extends AlarmAppTest {

    @Test
    public void snoozeRepostsTheReminderFifteenMinutesLaterAndConfirmClearsIt() throws Exception {
        app.sendBroadcast(new Intent(app, IntakeReminderBroadcastReceiver.class)
                .putExtra("action_type", "reschedule").putExtra("title", "Aspirin").putExtra("body", "1 tablet"));
        idle();
        Notification shown = only();

        press(shown, 1);
        assertTrue("snoozed", notifications().isEmpty());
        assertEquals(1, alarms().size());
        ScheduledAlarm later = alarms().get(0);
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, later.type);
        // The expected trigger is SystemClock.elapsedRealtime plus 900000 ms; Robolectric's clock
        // does not move between the press and this line, so an exact match is expected.
        assertEquals(SystemClock.elapsedRealtime() + 15 * 60_000L, later.triggerAtTime);

        shadowOf(alarmManager()).fireAlarm(later);
        idle();
        Notification again = only();
        assertEquals("Aspirin", again.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("1 tablet", again.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        press(again, 0);
        assertTrue("confirmed", notifications().isEmpty());
    }

    /** The one reminder notification, with its confirm and snooze buttons. */
    private Notification only() {
        // Fails unless exactly one notification is shown and it has exactly two actions, then
        // returns that notification.
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0).getNotification();
        assertEquals(2, notification.actions.length);
        return notification;
    }

    private static void press(Notification notification, int button) throws Exception {
        // Sending the action's PendingIntent delivers its broadcast, and idle lets the receiver
        // run before the caller checks the result.
        notification.actions[button].actionIntent.send();
        idle();
    }
}
