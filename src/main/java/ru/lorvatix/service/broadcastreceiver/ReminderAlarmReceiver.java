/*
 * Handles a scheduled reminder alarm: it checks the user's notification switches, picks a channel,
 * and shows a notification that opens AlarmActivity. Both "all_notification_checked" and
 * "night_notification_checked" default to true. When the night switch is off, alarms in night
 * hours are dropped. On API 29 and above AlarmActivity is attached as a full-screen intent. Below
 * that, it is set as the content intent and also started directly. onReceive fills both fields on
 * every broadcast, so showAlarmNotification needs onReceive to have run first.
 */
package ru.lorvatix.service.broadcastreceiver;

import app.di.component.AppComponent;
import app.usecase.ReminderUseCase;
import app.usecase.ReminderUseCaseImpl;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import app.util.AppExtensionsKt;
import app.notification.NotificationFactory;

import timber.log.Timber;

import me.pills2.app.R;

import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.ui.alarm.AlarmActivity;

import androidx.core.app.NotificationCompat.Builder;

public final class ReminderAlarmReceiver extends BroadcastReceiver {
	public ReminderUseCase reminderUseCase;

	public NotificationFactory notificationHelper;


	public final int showAlarmNotification(Context context, String time, NotificationFactory.ChannelType channelType, boolean fullScreenFlag) {
		NotificationFactory notificationFactory = this.notificationHelper;
		if (notificationFactory == null) {
			Intrinsics.throwUninitializedPropertyAccessException("notificationHelper");
			throw null;
		}
		// The ID is returned so the caller can give the directly started activity the same ID that
		// the notification uses.
		int notificationId = notificationFactory.currentTimeId();
		Intent alarmIntent = new Intent(context, AlarmActivity.class);
		alarmIntent.putExtra("extra_alarm_time", time);
		alarmIntent.putExtra("extra_notification_id", notificationId);
		NotificationFactory notificationFactory2 = this.notificationHelper;
		if (notificationFactory2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("notificationHelper");
			throw null;
		}

		NotificationManager manager = notificationFactory2.notificationManager();
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every alarm, and
		// each new alarm replaces its extras with the latest time and ID.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | NotificationFactory.immutableFlag());

		Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
		String channelId;
		// Any channel type other than WATER and DEFAULT throws NoWhenBranchMatchedException.
		switch (channelType) {
			case WATER:
				channelId = "2piluli_water";
				break;
			case DEFAULT:
				channelId = "2piluli";
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		Builder builder = new Builder(context, channelId);
		builder.setWhen(System.currentTimeMillis());
		builder.setSmallIcon(R.drawable.ic_notification);
		builder.setColor(AppExtensionsKt.color(context, R.color.primary_green));
		builder.setContentTitle(context.getString(R.string.alert_notification_title));
		builder.setContentText(context.getString(R.string.alert_notification_text));
		// 1 is PRIORITY_HIGH.
		builder.setPriority(1);
		// 4 | 2 is DEFAULT_LIGHTS | DEFAULT_VIBRATE. DEFAULT_SOUND is left out, so sound comes
		// only from setSound below.
		builder.setDefaults(0 | 4 | 2);
		builder.setShowWhen(true);
		builder.setAutoCancel(true);

		if (channelType == NotificationFactory.ChannelType.DEFAULT) {
			// Stream 4 is STREAM_ALARM. Only the DEFAULT channel gets the alarm ringtone set
			// explicitly; the water channel does not.
			builder.setSound(soundUri, 4);

		}

		// The full-screen flag comes from the caller, which passes true only on API 29 and above.
		if (fullScreenFlag) {
			builder.setFullScreenIntent(pendingIntent, true);
		} else {
			builder.setContentIntent(pendingIntent);
		}
		manager.notify("ru.lorvatix", notificationId, builder.build());
		return notificationId;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (context == null) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			throw null;
		}
		if (intent == null) {
			Intrinsics.checkParameterIsNotNull(intent, "intent");
			throw null;
		}
		this.reminderUseCase = ApptekaApplication.Companion.get(context).getAppComponent().reminderUseCaseProvider.get();
		this.notificationHelper = new NotificationFactory(context);
		String time = intent.getStringExtra("extra_alarm_time");
		// A missing time or name becomes "", so the log and channel check never see null.
		if (time == null)
			time = "";
		String name = intent.getStringExtra("extra_alarm_name");
		if (name == null)
			name = "";
		Timber.d("Received alarm: name = " + name + ", time = " + time,new Object[0]);
		ReminderUseCase useCase = this.reminderUseCase;
		if (useCase == null) {
			Intrinsics.throwUninitializedPropertyAccessException("reminderUseCase");
			throw null;
		}
		// A missing preference reads as true, so notifications stay on until the user turns them
		// off.
		if (!((ReminderUseCaseImpl) useCase).sessionStorage.getPreferences().getBoolean("all_notification_checked", true)) {
			Timber.d("All notifications are disabled, skipping this reminder",new Object[0]);
			return;
		}
		ReminderUseCase nightUseCase = this.reminderUseCase;
		if (nightUseCase == null) {
			Intrinsics.throwUninitializedPropertyAccessException("reminderUseCase");
			throw null;
		}
		if (!((ReminderUseCaseImpl) nightUseCase).sessionStorage.getPreferences().getBoolean("night_notification_checked", true)) {
			org.threeten.bp.LocalTime now = org.threeten.bp.LocalTime.now();
			Intrinsics.checkExpressionValueIsNotNull(now, "LocalTime.now()");
			int currentHour = now.getHour();
			// getHour is 0–23, so only hours 0 to 5 count as night. For example, 05:30 gives 5 and
			// the alarm is skipped, while 06:00 gives 6 and it is shown.
			boolean isNight = 6 > currentHour || 23 < currentHour;
			if (isNight) {
				Timber.d("Night notifications are disabled (currently it is night), skipping this reminder",new Object[0]);
				return;
			}
		}
		// The water channel is chosen only when the alarm name exactly equals the localized
		// alert_water_text string.
		NotificationFactory.ChannelType channelType = Intrinsics.areEqual((Object) name, (Object) context.getString(R.string.alert_water_text)) ? NotificationFactory.ChannelType.WATER : NotificationFactory.ChannelType.DEFAULT;
		if (Build.VERSION.SDK_INT >= 29) {
			showAlarmNotification(context, time, channelType, true);
			Timber.d("Showing alarm notification, time = " + time,new Object[0]);
		} else {
			int notificationId = showAlarmNotification(context, time, channelType, false);
			Intent alarmIntent = new Intent(context, AlarmActivity.class);
			alarmIntent.putExtra("extra_alarm_time", time);
			alarmIntent.putExtra("extra_notification_id", notificationId);
			// 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity from a
			// receiver's context.
			alarmIntent.addFlags(268435456);
			context.startActivity(alarmIntent);
			Timber.d("Showing alarm notification, time = " + time + ", and starting activity",new Object[0]);
		}
	}
}
