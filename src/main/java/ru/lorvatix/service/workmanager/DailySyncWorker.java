package ru.lorvatix.service.workmanager;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;

import app.alarm.AlarmScheduler2;
import app.intake.IntakeModel;
import app.usecase.ReminderUseCase;
import app.usecase.ReminderUseCaseImpl;
import app.work.SyncScheduler;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * The daily reminder sync: reloads all reminders from the server into the database, sets the
 * alarms again for the intakes still ahead, and plans the next run. Built by
 * ReflectiveWorkerFactory, which hands it the ReminderUseCase.
 */
public final class DailySyncWorker extends Worker {
    public ReminderUseCase reminderUseCase;

    public DailySyncWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    public final void setReminderUseCase(ReminderUseCase reminderUseCase) {
        this.reminderUseCase = reminderUseCase;
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        ReminderUseCase useCase = this.reminderUseCase;
        // The factory must set this before doWork; without it the worker throws outside the try,
        // before any sync or rescheduling.
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reminderUseCase");
            throw null;
        }
        Result result;
        try {
            Timber.d("Daily sync: reloading reminders", new Object[0]);
            // Only ReminderUseCaseImpl has the two loaders used below; any other implementation
            // throws ClassCastException, which the catch turns into failure.
            ReminderUseCaseImpl useCaseImpl = (ReminderUseCaseImpl) useCase;
            // The result is dropped; the call is made for the reload itself and has to finish
            // first, so the future intakes below come from fresh data.
            useCaseImpl.getReminderIntakes().blockingGet();
            List<IntakeModel> intakes = useCaseImpl.getFutureIntakes().blockingGet();
            AlarmScheduler2.Companion.scheduleAll(context, intakes);
            result = Result.success();
        } catch (Exception e) {
            Timber.e(e, "Daily sync failed", new Object[0]);
            result = Result.failure();
        }
        // Runs after success and failure alike, so one failed sync still leaves the next day's run
        // planned.
        SyncScheduler.INSTANCE.rescheduleSync(context);
        return result;
    }
}
