package ru.lorvatix.service.broadcastreceiver;

import app.di.AppComponentImpl;
import app.usecase.ReminderUseCase;
import app.usecase.ReminderUseCaseImpl;

import a0.g;
import app.util.collections.j;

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

import h0.a.a_2;

import me.pills2.app.R;

import ru.lorvatix.ApptekaApplication;
import ru.lorvatix.ui.alarm.AlarmActivity;

import u.i.e.h;

public final class ReminderAlarmReceiver extends BroadcastReceiver {
	public ReminderUseCase reminderUseCase;

	public NotificationFactory notificationHelper;


	/**
	 * Posts the alarm notification and returns its id so the caller can pass it to AlarmActivity.
	 */
	public final int showAlarmNotification(Context context, String time, NotificationFactory.ChannelType channelType, boolean fullScreenFlag) {
		NotificationFactory notificationFactory = this.notificationHelper;
		if (notificationFactory == null) {
			j.b("notificationHelper");
			throw null;
		}
		int notificationId = notificationFactory.currentTimeId();
		Intent alarmIntent = new Intent(context, AlarmActivity.class);
		alarmIntent.putExtra("extra_alarm_time", time);
		alarmIntent.putExtra("extra_notification_id", notificationId);
		NotificationFactory notificationFactory2 = this.notificationHelper;
		if (notificationFactory2 == null) {
			j.b("notificationHelper");
			throw null;
		}

		NotificationManager manager = notificationFactory2.notificationManager();
		// Request code 0 with no data URI, so all alarm notifications share one PendingIntent. Its
		// extras are replaced by the latest alarm.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
		String channelId;
		// WATER and DEFAULT map to fixed channel ids. Any other channel type throws.
		switch (channelType) {
			case WATER:
				channelId = "2piluli_water";
				break;
			case DEFAULT:
				channelId = "2piluli";
				break;
			default:
				throw new g();
		}

		h builder = new h(context, channelId);
		Notification notification = builder.N;
		notification.when = System.currentTimeMillis();
		notification.icon = R.drawable.ic_notification;
		builder.C = AppExtensionsKt.getColor(context, R.color.primary_green);
		builder.b(context.getString(R.string.alert_notification_title));
		builder.a(context.getString(R.string.alert_notification_text));
		builder.l = 1;
		notification = builder.N;
		notification.defaults = 0 | 4 | 2;
		notification.flags |= 1;
		builder.m = true;
		builder.a(16,true);

		// Only the DEFAULT channel gets the alarm ringtone and stream. Water reminders use the
		// other settings above without this sound.
		if (channelType == NotificationFactory.ChannelType.DEFAULT) {
			notification = builder.N;
			notification.sound = soundUri;
			notification.audioStreamType = 4;
			if (Build.VERSION.SDK_INT >= 21) {
				notification.audioAttributes = new AudioAttributes.Builder().setContentType(4).setLegacyStreamType(4).build();
			}

		}

		// When true, the PendingIntent is used as a full-screen intent. Otherwise tapping the
		// notification opens the activity.
		if (fullScreenFlag) {
			builder.g = pendingIntent;
			builder.a(128, true);
		} else {
			builder.f = pendingIntent;
		}
		manager.notify("ru.lorvatix", notificationId, builder.a());
		return notificationId;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (context == null) {
			j.a("context");
			throw null;
		}
		if (intent == null) {
			j.a("intent");
			throw null;
		}
		this.reminderUseCase = ((AppComponentImpl) ApptekaApplication.Companion.get(context).getAppComponent()).apiServiceProvider.get();
		this.notificationHelper = new NotificationFactory(context);
		String time = intent.getStringExtra("extra_alarm_time");
		// Missing extras become "". An empty name never matches the water text, so it falls
		// through to the DEFAULT channel.
		if (time == null)
			time = "";
		String name = intent.getStringExtra("extra_alarm_name");
		if (name == null)
			name = "";
		a_2.c.a("Received alarm: name = " + name + ", time = " + time,new Object[0]);
		ReminderUseCase useCase = this.reminderUseCase;
		if (useCase == null) {
			j.b("reminderUseCase");
			throw null;
		}
		// Both preferences default to true, so reminders are shown until the user turns them off.
		if (!((ReminderUseCaseImpl) useCase).sessionStorage.getPreferences().getBoolean("all_notification_checked", true)) {
			a_2.c.a("All notifications are disabled, skipping this reminder",new Object[0]);
			return;
		}
		ReminderUseCase nightUseCase = this.reminderUseCase;
		if (nightUseCase == null) {
			j.b("reminderUseCase");
			throw null;
		}
		if (!((ReminderUseCaseImpl) nightUseCase).sessionStorage.getPreferences().getBoolean("night_notification_checked", true)) {
			f0.c.a.h now = f0.c.a.h.h();
			j.a(now, "LocalTime.now()");
			int currentHour = now.c();
			// Hours 0–5 count as night. For example, at 05:59 the reminder is skipped, and at
			// 06:00 it is shown.
			boolean isNight = 6 > currentHour || 23 < currentHour;
			if (isNight) {
				a_2.c.a("Night notifications are disabled (currently it is night), skipping this reminder",new Object[0]);
				return;
			}
		}
		// The water channel is chosen by comparing the name with the localized string. A name
		// stored in another language falls back to DEFAULT.
		NotificationFactory.ChannelType channelType = j.a((Object) name, (Object) context.getString(R.string.alert_water_text)) ? NotificationFactory.ChannelType.WATER : NotificationFactory.ChannelType.DEFAULT;
		// From API 29 the activity is opened only through the full-screen intent. On older
		// versions it is also started directly from here.
		if (Build.VERSION.SDK_INT >= 29) {
			showAlarmNotification(context, time, channelType, true);
			a_2.c.a("Showing alarm notification, time = " + time,new Object[0]);
		} else {
			int notificationId = showAlarmNotification(context, time, channelType, false);
			Intent alarmIntent = new Intent(context, AlarmActivity.class);
			alarmIntent.putExtra("extra_alarm_time", time);
			alarmIntent.putExtra("extra_notification_id", notificationId);
			alarmIntent.addFlags(268435456);
			context.startActivity(alarmIntent);
			a_2.c.a("Showing alarm notification, time = " + time + ", and starting activity",new Object[0]);
		}
	}
}
