package ru.lorvatix.service.broadcastreceiver;

import app.di.AppComponentImpl;
import app.usecase.ReminderUseCase;
import app.usecase.ReminderUseCaseImpl;

import a0.p.b;
import app.util.collections.j;

import app.util.AppExtensionsKt;

import static app.util.AppExtensionsKt.logError;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import h0.a.a_2;

import java.util.List;

import ru.lorvatix.ApptekaApplication;

import x.a.v.c;

public final class BootCompletedReceiver extends BroadcastReceiver {

	/**
	 * QUICKBOOT_POWERON is accepted together with BOOT_COMPLETED so reminders are restored after
	 * either kind of start.
	 */
	public final List<String> bootActions = b.a(new String[] { "android.intent.action.BOOT_COMPLETED", "android.intent.action.QUICKBOOT_POWERON" });

	public ReminderUseCase reminderUseCase;

	@SuppressLint("CheckResult")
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
		a_2.c.a("Received intent with action: " + intent.getAction(),new Object[0]);
		// The use case is looked up for every broadcast, including actions that are only logged.
		this.reminderUseCase = ((AppComponentImpl) ApptekaApplication.Companion.get(context).getAppComponent()).apiServiceProvider.get();
		if (this.bootActions.contains(intent.getAction())) {
			a_2.c.a("BootCompletedReceiver is executing",new Object[0]);

			// goAsync keeps the broadcast alive after onReceive returns. The success callback
			// calls finish() once the alarms are scheduled.
			final PendingResult result = goAsync();
			ReminderUseCase useCase = this.reminderUseCase;
			if (useCase == null) {
				j.b("reminderUseCase");
				throw null;
			}
			AppExtensionsKt.applySchedulers(((ReminderUseCaseImpl) useCase).getUpcomingReminders())
					.a(new AlarmsCreatedCallback(context, result), new c() {
						@Override
						public void a(Object t) {
							Throwable it = (Throwable) t;
							logError(BootCompletedReceiver.this, "Error while creating alarms after reboot", it);
							a_2.c.a(it, "Error while creating alarms after reboot",new Object[0]);
						}
					});
		}
	}
}
