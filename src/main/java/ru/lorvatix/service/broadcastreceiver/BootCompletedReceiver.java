/*
 * Re-creates reminder alarms after the device boots. On a boot or quick-boot broadcast the
 * receiver keeps itself alive with goAsync and loads upcoming reminders through the reminder use
 * case. It runs the query on the schedulers chosen by applySchedulers and passes the result to
 * AlarmsCreatedCallback, which schedules the alarms and finishes the pending result.
 */
package ru.lorvatix.service.broadcastreceiver;

import app.di.component.AppComponent;
import app.usecase.ReminderUseCase;
import app.usecase.ReminderUseCaseImpl;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

import static app.util.AppExtensionsKt.logError;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

import java.util.List;

import ru.lorvatix.ApptekaApplication;

import io.reactivex.functions.Consumer;

public final class BootCompletedReceiver extends BroadcastReceiver {

	/**
	 * Both the standard boot action and the quick-boot action trigger rescheduling. Any other
	 * action is only logged.
	 */
	public final List<String> bootActions = CollectionsKt.listOf(new String[] { "android.intent.action.BOOT_COMPLETED", "android.intent.action.QUICKBOOT_POWERON" });

	public ReminderUseCase reminderUseCase;

	@SuppressLint("CheckResult")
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
		Timber.d("Received intent with action: " + intent.getAction(),new Object[0]);
		// The use case is fetched on every broadcast, before the action is checked.
		this.reminderUseCase = ApptekaApplication.Companion.get(context).getAppComponent().reminderUseCaseProvider.get();
		if (this.bootActions.contains(intent.getAction())) {
			Timber.d("BootCompletedReceiver is executing",new Object[0]);

			// goAsync must be called inside onReceive. The returned PendingResult goes to the
			// success callback, which calls finish() after scheduling.
			final PendingResult result = goAsync();
			ReminderUseCase useCase = this.reminderUseCase;
			if (useCase == null) {
				Intrinsics.throwUninitializedPropertyAccessException("reminderUseCase");
				throw null;
			}
			AppExtensionsKt.applySchedulers(((ReminderUseCaseImpl) useCase).getUpcomingReminders())
					.subscribe(new AlarmsCreatedCallback(context, result), new Consumer() {
						@Override
						public void accept(Object t) {
							// Errors are only logged, once through the app logger and once through
							// Timber.
							Throwable it = (Throwable) t;
							logError(BootCompletedReceiver.this, "Error while creating alarms after reboot", it);
							Timber.e(it, "Error while creating alarms after reboot",new Object[0]);
						}
					});
		}
	}
}
