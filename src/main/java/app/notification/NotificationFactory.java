package app.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import me.pills2.app.R;

/**
 * Builds the app's notifications: the intake alarm posted by ReminderAlarmReceiver on the
 * "2piluli" or "2piluli_water" channel, and the plain title/body notifications of pushes and
 * snoozed reminders. The channels themselves are created once by ApptekaApplication.
 */
public final class NotificationFactory {
    /**
     * Kept for the object's lifetime; everything built here resolves strings, services and the
     * launch intent through it.
     */
    public final Context context;

    /**
     * The channel a notification goes to: water reminders have their own channel without the
     * alarm sound.
     */
    public enum ChannelType {
        DEFAULT("2piluli"), WATER("2piluli_water");

        public final String channelId;

        ChannelType(String channelId) {
            this.channelId = channelId;
        }
    }

    public NotificationFactory(Context context) {
        if (context == null) {
            // Throws for a null context, naming the parameter, so the throw null after it is never
            // reached.
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        this.context = context;
    }

    /**
     * PendingIntent flag the platform requires from Android 12 on; older versions take none.
     */
    public static int immutableFlag() {
        return Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
    }

    public final NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * A notification id made from the current time in seconds, so notifications posted at
     * different moments do not replace each other.
     */
    public final int currentTimeId() {
        // Seconds since the epoch, kept within int by the modulo; e.g. 1,700,000,000,123 ms gives
        // 1,700,000,000, which is below Integer.MAX_VALUE and stays as it is. Two notifications
        // posted within the same second get the same id, and the later replaces the earlier.
        return (int) (System.currentTimeMillis() / 1000L % Integer.MAX_VALUE);
    }

    public final String getChannelDisplayName() {
        return context.getString(R.string.notification_channel_reminders);
    }

    public final String getWaterChannelDisplayName() {
        return context.getString(R.string.notification_channel_water);
    }

    /**
     * Opens the app the way its launcher icon does.
     */
    public final PendingIntent createContentIntent() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A package without a launcher activity gives no launch intent; a bare MAIN intent limited
        // to this package is used instead.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        // NEW_TASK is needed to start an activity from outside one; CLEAR_TOP brings back an
        // existing instance of the activity instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, updated by the latest call.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | immutableFlag());
    }

    /**
     * The default notification for a push or a snoozed reminder: "title" and "body" of the data,
     * on the reminders channel, opening the app when tapped.
     */
    public final NotificationCompat.Builder buildNotification(Map<String, String> data) {
        if (data == null) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            throw null;
        }
        // A missing "title" or "body" key is passed on as null.
        String body = data.get("body");
        return new NotificationCompat.Builder(context, ChannelType.DEFAULT.channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(data.get("title"))
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(createContentIntent())
                .setAutoCancel(true);
    }
}
