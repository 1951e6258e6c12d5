/*
 * Handles the three actions of an intake-reminder notification, chosen by the "action_type" extra.
 * "confirm" cancels the notification by tag "ru.lorvatix" and the "notification_id" extra.
 * "snooze" does the same and also sets an elapsed-realtime alarm 15 minutes ahead, which sends
 * this receiver a "reschedule" intent carrying the same title and body. "reschedule" posts a fresh
 * notification whose Confirm and Snooze actions route back here. Every extra is logged first.
 */
package ru.lorvatix.service.broadcastreceiver;

import app.notification.NotificationFactory;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import static app.util.AppExtensionsKt.logDebug;

import java.util.Map;

import me.pills2.app.R;

public final class IntakeReminderBroadcastReceiver extends BroadcastReceiver {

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
		Bundle extras = intent.getExtras();
		if (extras != null) {
			for (String key : extras.keySet()) {
				logDebug(this, "Bundle extra: " + key + " = " + extras.get(key));
			}
		}
		Bundle args = intent.getExtras();
		if (args != null) {
			Object actionType = args.get("action_type");
			if (Intrinsics.areEqual(actionType, (Object) "confirm")) {
				int notificationId = args.getInt("notification_id", 0);
				// 0 is the getInt default, so a missing ID cancels nothing and, for snooze, sets
				// no alarm.
				if (notificationId != 0) {
					Object systemService = context.getSystemService("notification");
					NotificationManager manager = (NotificationManager) systemService;
					if (manager != null)
						manager.cancel("ru.lorvatix", notificationId);
				}
			} else if (Intrinsics.areEqual(actionType, (Object) "snooze")) {
				int notificationId = args.getInt("notification_id", 0);
				if (notificationId != 0) {
					Object systemService = context.getSystemService("notification");
					NotificationManager manager = (NotificationManager) systemService;
					if (manager != null)
						manager.cancel("ru.lorvatix", notificationId);
					Intent newIntent = new Intent(context, IntakeReminderBroadcastReceiver.class);
					newIntent.putExtra("action_type", "reschedule");
					newIntent.putExtra("title", intent.getStringExtra("title"));
					newIntent.putExtra("body", intent.getStringExtra("body"));
					// These intents differ only in extras, which PendingIntent matching ignores.
					// With request code 2 and FLAG_CANCEL_CURRENT, a later snooze therefore
					// replaces an earlier pending one instead of adding a second.
					PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 2, newIntent, PendingIntent.FLAG_CANCEL_CURRENT | NotificationFactory.immutableFlag());
					AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
					// 15 × 60000 ms = 900000 ms, or 15 minutes from now on the elapsed-realtime
					// clock.
					long snoozeTime = SystemClock.elapsedRealtime() + 15 * 60000;
					if (alarmManager != null)
						alarmManager.set(2, snoozeTime, pendingIntent);
				}
			} else if (Intrinsics.areEqual(actionType, (Object) "reschedule")) {
				NotificationFactory notificationHelper = new NotificationFactory(context);
				NotificationManager manager = notificationHelper.notificationManager();
				int notificationId = notificationHelper.currentTimeId();
				// Missing title or body extras become null values in this map.
				Map<String, String> data = kotlin.collections.MapsKt.mapOf(new Pair[] { new Pair("title", intent.getStringExtra("title")), new Pair("body", intent.getStringExtra("body")) });
				if (data == null)
					Intrinsics.checkParameterIsNotNull(data, "data");
				Intent confirmIntent = new Intent(notificationHelper.context, IntakeReminderBroadcastReceiver.class);
				// A data URI such as "notification:12345" makes this notification's action intents
				// differ from those of other notifications, because extras alone would not tell
				// them apart.
				confirmIntent.setData(Uri.parse("notification:" + notificationId));
				confirmIntent.putExtra("action_type", "confirm");
				confirmIntent.putExtra("notification_id", notificationId);
				// 134217728 is FLAG_UPDATE_CURRENT. Request codes 0 and 1 keep confirm and snooze
				// apart, since both share the same data URI.
				PendingIntent pendingIntent = PendingIntent.getBroadcast(notificationHelper.context, 0, confirmIntent, 134217728 | NotificationFactory.immutableFlag());
				Intent snoozeIntent = new Intent(notificationHelper.context, IntakeReminderBroadcastReceiver.class);
				snoozeIntent.setData(Uri.parse("notification:" + notificationId));
				snoozeIntent.putExtra("action_type", "snooze");
				snoozeIntent.putExtra("notification_id", notificationId);
				// The snooze intent carries the text forward so the later reschedule can rebuild
				// the same notification.
				snoozeIntent.putExtra("title", data.get("title"));
				snoozeIntent.putExtra("body", data.get("body"));
				PendingIntent pendingIntent2 = PendingIntent.getBroadcast(notificationHelper.context, 1, snoozeIntent, 134217728 | NotificationFactory.immutableFlag());
				androidx.core.app.NotificationCompat.Builder builder = notificationHelper.buildNotification(data);
				builder.setShowWhen(true);
				builder.setContentIntent(notificationHelper.createContentIntent());
				builder.addAction(R.drawable.empty_pixel, notificationHelper.context.getString(R.string.notification_reminder_confirm_intake), pendingIntent);
				String actionText;
				// API 24 and above use the full snooze label; older versions use the short one.
				if (Build.VERSION.SDK_INT >= 24) {
					actionText = notificationHelper.context.getString(R.string.notification_reminder_snooze);
					Intrinsics.checkExpressionValueIsNotNull(actionText, "context.getString(resId)");
				} else {
					Object resId = R.string.notification_reminder_snooze_short;
					actionText = notificationHelper.context.getString(((Integer) resId).intValue());
					Intrinsics.checkExpressionValueIsNotNull(actionText, "context.getString(resId)");
				}
				builder.addAction(R.drawable.empty_pixel, actionText, pendingIntent2);
				// Tapping the notification does not remove it. The confirm and snooze actions
				// remove it by cancelling the tag and ID.
				builder.setAutoCancel(
						false);
				Intrinsics.checkExpressionValueIsNotNull(builder, "getDefaultNotificationBu\u2026    .setAutoCancel(false)");
				manager.notify("ru.lorvatix", notificationId, builder.build());
			}
		}
	}

}
