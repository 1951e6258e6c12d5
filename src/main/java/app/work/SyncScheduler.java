/*
 * Schedules the reminder sync as a single delayed DailySyncWorker run in WorkManager that needs a
 * network connection. Each run is keyed by a unique name, so a newer request replaces a pending
 * one. Both the first run and each rerun take their delay from computeDelayMinutes, which aims at
 * a random moment between 00:05 and 02:00. rescheduleSync also raises a delay of one minute or
 * less to a full day. Companion forwards to the same INSTANCE.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import ru.lorvatix.service.workmanager.DailySyncWorker;
import timber.log.Timber;

import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public final class SyncScheduler
{
	public static final SyncScheduler INSTANCE = new SyncScheduler();
	
	public final void enqueueSync(Context context, String uniqueName, long delayMinutes)
	{
		if (context == null)
		{
			Intrinsics.checkParameterIsNotNull(context, "context");
			throw null;
		}
		if (uniqueName == null)
		{
			Intrinsics.checkParameterIsNotNull(uniqueName, "uniqueName");
			throw null;
		}
		String message = "Create one-time sync task [" + uniqueName + "], delay = " + delayMinutes + " min";
		Object[] logArgs = new Object[0];
		Timber.d(message, logArgs);
		OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(DailySyncWorker.class);
		TimeUnit timeUnit = TimeUnit.MINUTES;
		// The delay is counted in minutes from enqueue; with 0 the work may start as soon as the
		// network constraint is met.
		builder.setInitialDelay(delayMinutes, timeUnit);
		androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
		constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
		androidx.work.Constraints constraints = constraintsBuilder.build();
		Intrinsics.checkExpressionValueIsNotNull(constraints, "Constraints.Builder()\n  …TED)\n            .build()");
		builder.setConstraints(constraints);
		// Every request carries this same tag whatever uniqueName is, so the tag groups all sync
		// requests while the unique name decides which one replaces which.
		builder.addTag("sync_reminders_onetime");
		OneTimeWorkRequest request = builder.build();
		Intrinsics.checkExpressionValueIsNotNull(request, "OneTimeWorkRequest.Build\u2026TAG)\n            .build()");
		// REPLACE cancels any unfinished work under the same name before enqueuing this one, so
		// repeated calls leave at most one pending sync per name.
		WorkManager.getInstance(context).enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, request);
	}
	
	public static void scheduleInitialSync(Context context)
	{
		if (context == null)
		{
			Intrinsics.checkParameterIsNotNull(context, "context");
			throw null;
		}
		long delayMinutes = computeDelayMinutes();
		String message = "createSyncTask called, Sync initial delay: " + delayMinutes + " min";
		Object[] logArgs = new Object[0];
		Timber.d(message, logArgs);
		// The unique name is the tag string, the same name rescheduleSync uses, so an initial
		// schedule and a reschedule replace each other.
		INSTANCE.enqueueSync(context, "sync_reminders_onetime", delayMinutes);
	}
	
	public final void rescheduleSync(Context context)
	{
		if (context == null)
		{
			Intrinsics.checkParameterIsNotNull(context, "context");
			throw null;
		}
		Object[] logArgs = new Object[0];
		Timber.d("Re-creating sync task after execution", logArgs);
		long delayMinutes = computeDelayMinutes();
		// A delay of 0 or 1 occurs when now is just before the target; for example, now 01:14:30
		// with target 01:15 gives 0 minutes, which becomes 1440 so the next run is not queued
		// almost at once.
		if (delayMinutes <= 1L)
		{
			String lowMessage = "Delay is too low (" + delayMinutes + " min)";
			Object[] lowArgs = new Object[0];
			Timber.d(lowMessage, lowArgs);
			String resetMessage = "Setting delay to (" + 1440L + " min)";
			Object[] resetArgs = new Object[0];
			Timber.d(resetMessage, resetArgs);
			delayMinutes = 1440L;
		}
		enqueueSync(context, "sync_reminders_onetime", delayMinutes);
	}
	
	public static long computeDelayMinutes()
	{
		LocalDateTime now = LocalDateTime.now();
		// Random offset of 5 to 120 minutes, split into hours and minutes.
		int offsetMinutes = new Random().nextInt(116) + 5;
		int hours = offsetMinutes / 60;
		int minutes = offsetMinutes % 60;
		Intrinsics.checkExpressionValueIsNotNull(now, "now");
		// Example: an offset of 75 gives hours 1 and minutes 15, so the target is today at 01:15;
		// at 14:30 now is not before it, so the delay runs to tomorrow 01:15, which is 645
		// minutes.
		LocalDateTime target = org.threeten.bp.LocalDate.now().atStartOfDay().plusHours(hours).plusMinutes(minutes);
		// toMinutes drops leftover seconds, so at 01:14:30 with target 01:15 the result is 0, not
		// 1.
		return now.isBefore(target) ? Duration.between(now, target).toMinutes() : Duration.between(now, target.plusDays(1L)).toMinutes();
	}

	public static final Companion Companion = new Companion();

	/**
	 * Static entry for callers that only want one sync run: the time and time-zone receivers.
	 */
	public static final class Companion
	{
		public final void scheduleOneTime(Context context, String uniqueName, long delayMinutes)
		{
			// Goes straight to enqueueSync with the caller's own name and delay, skipping
			// computeDelayMinutes and the low-delay reset.
			INSTANCE.enqueueSync(context, uniqueName, delayMinutes);
		}
	}
}
