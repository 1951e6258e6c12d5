/*
 * Runs as a background job that changes the status of one reminder task. Callers enqueue an Intent
 * carrying "task_id" and "extra_status" through the static starter. onHandleWork then reads both
 * values, runs the reminder use case synchronously on the worker thread and logs the result. A
 * failure is logged and shown to the user as a toast posted through a Handler, so the toast is not
 * raised from the worker thread.
 */
package ru.lorvatix.service.alarm;

import app.di.component.AppComponent;
import app.usecase.ReminderUseCase;
import app.usecase.ReminderUseCaseImpl;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;

import androidx.core.app.JobIntentService;

import app.notify.ToastRunnable;

import static app.util.AppExtensionsKt.logDebug;
import static app.util.AppExtensionsKt.logError;
import static app.util.AppExtensionsKt.logWarning;

import timber.log.Timber;

import me.pills2.app.R;

import ru.lorvatix.ApptekaApplication;

/**
 * Changes a reminder task status in the background.
 */
public final class TaskStatusService extends JobIntentService {

	/**
	 * Stateless entry point for enqueuing work into this service.
	 */
	public static final TaskStatusStarter starter = new TaskStatusStarter();

	public ReminderUseCase reminderUseCase;

	/**
	 * Created without a Looper argument, so it binds to the thread that constructs the service,
	 * which is the main thread.
	 */
	public final Handler handler = new Handler();

	public static final class TaskStatusStarter {
		public final void enqueueStatusChange(Context context, Intent work) {
			if (context == null) {
				Intrinsics.checkParameterIsNotNull(context, "context");
				throw null;
			}
			if (work == null) {
				Intrinsics.checkParameterIsNotNull(work, "work");
				throw null;
			}
			// JobIntentService requires the same job ID, here 1000, for all work enqueued to one
			// service class.
			JobIntentService.enqueueWork(context, TaskStatusService.class, 1000, work);
		}
	}

	@Override
	public void onHandleWork(Intent intent) {
		if (intent == null) {
			Intrinsics.checkParameterIsNotNull(intent, "intent");
			throw null;
		}
		long taskId = intent.getLongExtra("task_id", -1);
		int newStatus = intent.getIntExtra("extra_status", -1);
		// -1 is the default for a missing extra, so an absent extra is rejected the same way as a
		// real id or status of -1.
		if ((taskId == -1) || (newStatus == -1)) {
			logWarning(this, ("Invalid parameters: taskId = " + taskId + ", status = " + newStatus));
			return;
		}
		boolean result = false;
		try {
			ReminderUseCase useCase = this.reminderUseCase;
			if (useCase == null) {
				Intrinsics.throwUninitializedPropertyAccessException("reminderUseCase");
				throw null;
			}
			// blockingGet waits for the Single to finish. If it errors, the exception lands in the
			// catch below and result stays false.
			result = ((ReminderUseCaseImpl) useCase).changeReminderStatus(taskId, newStatus).blockingGet();
		} catch (Exception e) {
			logError(this, "Error while changing task status", e);
			Timber.e(e, "Error while changing task status",new Object[0]);
			handler.post(new ToastRunnable(this, R.string.reminder_change_task_status_failed));
		}

		logDebug(this, "Completed service @ " + SystemClock.elapsedRealtime() + ", result = " + result);
	}

	@Override
	public void onCreate() {
		// Set before super.onCreate() so it is ready before any onHandleWork call.
		this.reminderUseCase  = ApptekaApplication.Companion.get(this).getAppComponent().reminderUseCaseProvider.get();
		super.onCreate();
	}

}
