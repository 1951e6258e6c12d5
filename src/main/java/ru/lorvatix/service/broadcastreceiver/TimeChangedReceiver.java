/*
 * On any time-change broadcast it asks SyncScheduler for a one-time reminder sync named
 * "sync_reminders_onetime", passing 0L. The action is logged and does not change what happens.
 */
package ru.lorvatix.service.broadcastreceiver;

import app.work.SyncScheduler;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

public final class TimeChangedReceiver extends BroadcastReceiver {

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
		Timber.d("Time change event, action = " + intent.getAction(),new Object[0]);
		SyncScheduler.Companion.scheduleOneTime(context, "sync_reminders_onetime", 0L);
	}
}
