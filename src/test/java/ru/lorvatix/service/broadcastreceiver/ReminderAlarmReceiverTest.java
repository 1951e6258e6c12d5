/*
 * Tests either fire a real scheduled alarm after the reminders are loaded and scheduled, or send
 * the receiver's intent directly through alarm, and then inspect the notifications posted. The
 * preference tests change "all_notification_checked", the night setting and the local hour before
 * the broadcast to show which alarms are dropped.
 */
package ru.lorvatix.service.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import me.pills2.app.R;
import org.junit.Test;
import ru.lorvatix.ui.alarm.AlarmActivity;
import testsupport.AlarmAppTest;

/** The alarm goes off and ReminderAlarmReceiver posts the intake notification, as the settings allow. */
public class ReminderAlarmReceiverTest extends AlarmAppTest {

    @Test
    public void alarmPostsTheIntakeNotificationThatOpensTheAlertScreen() throws Exception {
        String token = signUp();
        addReminder(token, "Aspirin", "14:00");
        loadAndScheduleReminders();

        // alarmAt has to find an alarm at today's 14:00 among those scheduled, and that alarm's
        // PendingIntent is the one fired.
        shadowOf(alarmManager()).fireAlarm(alarmAt(todayAt(14, 0)));
        idle();

        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0).getNotification();
        assertEquals("ru.lorvatix", notifications().get(0).getTag());
        assertEquals("2piluli", notification.getChannelId());
        assertEquals(app.getString(R.string.alert_notification_title), notification.extras.getString(Notification.EXTRA_TITLE));
        // The full-screen intent must name AlarmActivity and carry the alarm time and the id the
        // notification was posted under.
        Intent open = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(AlarmActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("14:00", open.getStringExtra("extra_alarm_time"));
        assertEquals(notifications().get(0).getId(), open.getIntExtra("extra_notification_id", 0));
    }

    @Test
    public void waterReminderGoesToTheWaterChannel() {
        // With the water alert text as the alarm name, the notification goes to "2piluli_water"
        // instead of "2piluli".
        alarm("11:00", app.getString(R.string.alert_water_text));
        assertEquals(1, notifications().size());
        assertEquals("2piluli_water", notifications().get(0).getNotification().getChannelId());
    }

    @Test
    public void allNotificationsOffDropsTheAlarm() {
        // commit writes the preference synchronously, so the receiver already reads false when the
        // broadcast arrives.
        prefs().edit().putBoolean("all_notification_checked", false).commit();
        alarm("14:00", "Aspirin");
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void nightNotificationsOffDropsOnlyNightAlarms() {
        // With night notifications off, an alarm at 03:00 with the local hour set to 3 posts
        // nothing, while one at 06:00 with the hour set to 6 posts a notification; only these two
        // points are checked.
        reminderUseCase().setNightNotificationChecked(false);
        setLocalHour(3);
        alarm("03:00", "Aspirin");
        assertTrue("nothing at 3 a.m.", notifications().isEmpty());
        setLocalHour(6);
        alarm("06:00", "Aspirin");
        assertEquals("shown from 6 a.m.", 1, notifications().size());
    }

    /** The intent an alarm set by AlarmScheduler2 delivers. */
    private void alarm(String time, String name) {
        // idle runs the receiver for the broadcast before the caller inspects the notifications.
        app.sendBroadcast(new Intent(app, ReminderAlarmReceiver.class).putExtra("extra_alarm_time", time).putExtra("extra_alarm_name", name));
        idle();
    }

}
