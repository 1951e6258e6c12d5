package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.notification.NotificationFactory;
import app.session.SessionStorage;
import app.util.AppExtensionsKt;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * Sets the reminder alarms on the platform AlarmManager. The ids of the alarms that are set and
 * their trigger times are kept in the preferences ("alarm_ids", "alarm_time_<id>"), so that one
 * call can cancel them all and the next one can be told.
 */
public final class AlarmScheduler {
    public final SessionStorage sessionStorage;

    public AlarmScheduler(SessionStorage sessionStorage) {
        this.sessionStorage = sessionStorage;
    }

    /**
     * Parses the comma-joined ids in "alarm_ids", so "3,7" gives [3, 7]. A missing or empty value
     * adds nothing, and neither do empty pieces such as the middle of "3,,7". A piece that is not
     * a number throws NumberFormatException.
     */
    public final List<Integer> scheduledIds() {
        List<Integer> ids = new ArrayList<>();
        String stored = sessionStorage.getPreferences().getString("alarm_ids", "");
        for (String id : stored.split(",")) {
            if (!id.isEmpty()) {
                ids.add(Integer.valueOf(id));
            }
        }
        return ids;
    }

    /**
     * Sets one alarm at the calendar's time. The intent's data must tell the alarm apart from the
     * others (setUniqueData), since all of them share the request code.
     */
    public final void scheduleAlarm(Context context, Intent intent, int requestCode, int alarmId, Calendar calendar) {
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras. The
        // AlarmManager then replaces that PendingIntent's earlier alarm instead of adding a second
        // one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | NotificationFactory.immutableFlag());
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP counts wall-clock milliseconds and wakes the device. set() lets the platform
        // deliver late so it can batch alarms.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        List<Integer> ids = scheduledIds();
        // An id set again replaces its earlier entry.
        CollectionsKt.removeAll(ids, new IntakeIdMatcher(alarmId));
        // Appended last, so a rescheduled id moves to the end: "3,7" followed by id 3 again gives
        // "7,3".
        ids.add(alarmId);
        SharedPreferences.Editor editor = sessionStorage.getPreferences().edit();
        editor.putString("alarm_ids", TextUtils.join(",", ids));
        // Kept per id so getNextAlarmTime can read the times back from preferences.
        editor.putLong("alarm_time_" + alarmId, calendar.getTimeInMillis());
        // apply() writes to disk later, but the in-memory preferences change at once, so
        // scheduledIds() sees the new list straight away.
        editor.apply();
    }

    /**
     * Cancels every alarm set through scheduleAlarm with this intent's target and request code.
     */
    public final void cancelAllAlarms(Context context, Intent intent, int requestCode) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        SharedPreferences.Editor editor = sessionStorage.getPreferences().edit();
        for (Integer id : scheduledIds()) {
            // A copy per id, so the caller's intent never carries an id's data.
            Intent alarmIntent = new Intent(intent);
            AppExtensionsKt.setUniqueData(alarmIntent, id);
            // FLAG_NO_CREATE returns null when no PendingIntent matches, instead of creating one.
            // An id with no live alarm then only loses its preference entry.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_NO_CREATE | NotificationFactory.immutableFlag());
            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                pendingIntent.cancel();
            }
            editor.remove("alarm_time_" + id);
        }
        editor.remove("alarm_ids");
        editor.apply();
    }

    /**
     * The earliest alarm still ahead, or null when none is.
     */
    public final LocalDateTime getNextAlarmTime(Context context) {
        SharedPreferences preferences = sessionStorage.getPreferences();
        long now = System.currentTimeMillis();
        long next = Long.MAX_VALUE;
        for (Integer id : scheduledIds()) {
            // A missing time reads as 0, which is before now and so is skipped. With times
            // now-1000, now+5000 and now+60000, next ends as now+5000.
            long time = preferences.getLong("alarm_time_" + id, 0L);
            if (time >= now && time < next) {
                next = time;
            }
        }
        // Long.MAX_VALUE marks "none found"; only times below it are ever taken.
        if (next == Long.MAX_VALUE) {
            return null;
        }
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(next), ZoneId.systemDefault());
    }
}
