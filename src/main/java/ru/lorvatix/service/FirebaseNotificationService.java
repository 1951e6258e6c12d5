/*
 * Handles Firebase Cloud Messaging callbacks for token refreshes and incoming data messages. A new
 * token is saved in shared preferences under "fcm_token" and is uploaded only when the user is
 * authorized. A data message is logged if it is silent, dropped if its event_id marks an intake
 * reminder, and otherwise posted as a notification under the tag "ru.lorvatix" with a time-derived
 * ID. onCreate pulls the token use case from the app component, and onNewToken depends on that
 * field being set.
 */
package ru.lorvatix.service;

import kotlin.jvm.internal.Intrinsics;

import app.di.component.AppComponent;
import app.usecase.FcmTokenContract;
import app.usecase.FcmTokenManager;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import static app.util.AppExtensionsKt.logDebug;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import ru.lorvatix.ApptekaApplication;

import app.notification.NotificationFactory;

import androidx.core.app.NotificationCompat.Builder;

/**
 * Receives FCM pushes and token refreshes. Shows visible pushes under the tag "ru.lorvatix", the
 * same tag the intake receiver uses when it cancels notifications.
 */
public final class FirebaseNotificationService extends FirebaseMessagingService {

	/**
	 * Shared and stateless, so one instance serves every message.
	 */
	public static final PushFilter pushFilter = new PushFilter();

	public FcmTokenContract firebaseUseCase;

	/**
	 * Built in the field initializer with this service as its context.
	 */
	public final NotificationFactory notificationHelper = new NotificationFactory(this);

	@Override
	public void onNewToken(String token) {
		super.onNewToken(token);

		if (token != null) {
			FcmTokenContract useCase = this.firebaseUseCase;
			if (useCase == null) {
				Intrinsics.throwUninitializedPropertyAccessException("firebaseUseCase");
				throw null;
			}
			// The token is saved even when the user is not authorized; only the upload depends on
			// isAuthorized.
			FcmTokenManager useCaseImpl = (FcmTokenManager) useCase;
			SharedPreferences.Editor editor = useCaseImpl.sessionStorage.getPreferences().edit();
			editor.putString("fcm_token", token);
			editor.apply();
			if (useCaseImpl.isAuthorized()) {
				useCaseImpl.uploadFcmToken(token);
			}
		}
	}

	@Override
	public void onCreate() {
		// Assigned before super.onCreate(); if onNewToken runs while this is still null it throws
		// an uninitialized-property exception.
		this.firebaseUseCase = ApptekaApplication.Companion.get(this).getAppComponent().firebaseUseCaseProvider.get();
		super.onCreate();
	}

	@Override
	public void onMessageReceived(RemoteMessage message) {
		NotificationManager manager = this.notificationHelper.notificationManager();
		// A null message yields null data, so nothing is logged or shown.
		Map<String, String> data = message != null ? message.getData() : null;
		if (data != null) {
			if (pushFilter.isSilent(data)) {
				logDebug(this, "Silent push received");

			} else {
				// Unique notification ID
				int onetimeId = this.notificationHelper.currentTimeId();
				logDebug(this, ("Onetime ID created: " + onetimeId));
				String eventId = data.get("event_id");
				// event_id "1" returns without posting anything. "2", any other value and a
				// missing event_id all reach the same build-and-notify path.
				if (Intrinsics.areEqual((Object) eventId, (Object) ReminderEventType.REMINDER_INTAKE.value)) {
					// Intake reminders are not shown here
					return;

				} else if (Intrinsics.areEqual((Object) eventId, (Object) ReminderEventType.REMINDER_LIMITS.value)) {
					Builder notification = this.notificationHelper.buildNotification(data);
					// The same tag is used by IntakeReminderBroadcastReceiver when it cancels by
					// tag and ID.
					manager.notify("ru.lorvatix", onetimeId, notification.build());

				} else {
					Builder notification = this.notificationHelper.buildNotification(data);
					manager.notify("ru.lorvatix", onetimeId, notification.build());
				}
			}
		}
	}

	/**
	 * Maps reminder event types to the string event_id values carried in push data.
	 */
	public enum ReminderEventType {
		REMINDER_INTAKE("1"), REMINDER_LIMITS("2");
		public final String value;
		ReminderEventType(String value) {
			this.value = value;
		}
	}

	public static final class PushFilter {
		public final boolean isSilent(Map<String, String> data) {
			if (data == null) {
				Intrinsics.checkParameterIsNotNull(data, "data");
				throw null;
			}
			// Only the key's presence is checked, so a "silent" key with any value, even "false",
			// makes the push silent.
			return data.containsKey("silent");
		}
	}

}
