/*
 * Handles a successful upcoming-reminders query after boot. It hands the emitted list to
 * AlarmScheduler2 and then finishes the broadcast's PendingResult, which lets the receiver that
 * was held open by goAsync complete.
 */
package ru.lorvatix.service.broadcastreceiver;

import app.alarm.AlarmScheduler2;

import android.content.BroadcastReceiver;
import android.content.Context;

import timber.log.Timber;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class AlarmsCreatedCallback<T> implements Consumer {

	public final Context context;
	public final BroadcastReceiver.PendingResult pendingResult;

	public AlarmsCreatedCallback(Context context, BroadcastReceiver.PendingResult pendingResult) {
		this.context = context;
		this.pendingResult = pendingResult;
	}

	@Override
	public void accept(Object t) {
		// The emitted value must be a List; any other type throws ClassCastException.
		List list = (List) t;
		Timber.d("Creating alarms after reboot, size: " + list.size(),new Object[0]);
		AlarmScheduler2.Companion.scheduleAll2(context, list);
		pendingResult.finish();
	}
}
