package ru.lorvatix.service.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import app.intake.IntakeModel;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import testsupport.AlarmAppTest;

/**
 * WorkManager builds the daily sync worker through the app's worker factory (the app is its
 * Configuration.Provider); the run reloads the reminders into Room, sets the alarms again and plans the next run.
 */
public class DailySyncWorkerTest extends AlarmAppTest {

    @Before
    public void freshWorkManager() {
        // Each test starts with an empty queue, so assertNextRunPlanned sees only the run planned
        // during this test.
        forgetWorkManager();
    }

    @Test
    public void syncReloadsRemindersSetsAlarmsAndPlansTheNextRun() throws Exception {
        String token = signUp();
        addReminder(token, "Aspirin", "14:00", "20:00");

        // The worker runs directly rather than through the queue, so its result can be checked.
        assertEquals(ListenableWorker.Result.success(), runWorker());

        List<IntakeModel> stored = inBackground(() -> reminderUseCase().getFutureIntakes().blockingGet());
        // Two intakes a day for 30 days: 2 × 30 = 60.
        assertEquals("30 days of two intakes, from Room", 60, stored.size());
        assertEquals("Aspirin", stored.get(0).name);
        // One alarm per stored intake.
        assertEquals(60, alarms().size());
        alarmAt(todayAt(14, 0));
        assertNextRunPlanned();
    }

    @Test
    public void failedSyncStillPlansTheNextRun() throws Exception {
        // no user: the server refuses reminder/all
        assertEquals(ListenableWorker.Result.failure(), runWorker());
        assertTrue(alarms().isEmpty());
        // The next run is planned even after a failure, so one failed sync does not end the daily
        // cycle.
        assertNextRunPlanned();
    }

    /** WorkManager's way: the configured factory builds the worker by class name, then it runs on a background thread. */
    private ListenableWorker.Result runWorker() throws Exception {
        Configuration configuration = ((Configuration.Provider) app).getWorkManagerConfiguration();
        // Same tag as the queued sync; IO is the background executor and the app's factory is
        // passed along.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.singletonList("sync_reminders_onetime"), new WorkerParameters.RuntimeExtras(), 0, 0,
                IO, null, configuration.getWorkerFactory(), null, null);
        ListenableWorker worker = configuration.getWorkerFactory()
                .createWorkerWithDefaultFallback(app, DailySyncWorker.class.getName(), parameters);
        assertTrue(worker instanceof DailySyncWorker);
        // startWork returns a future; get blocks until the run ends.
        return worker.startWork().get();
    }

    /** The next sync waits under the same unique name, at least a minute ahead (00:05 to 02:00, or a day). */
    private void assertNextRunPlanned() throws Exception {
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync_reminders_onetime").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        WorkSpec spec = inBackground(() -> WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(work.get(0).getId().toString()));
        assertEquals(DailySyncWorker.class.getName(), spec.workerClassName);
        // Strictly over one minute and at most a day: 60 000 < delay ≤ 86 400 000 ms.
        assertTrue(spec.initialDelay > 60_000L && spec.initialDelay <= 24 * 3_600_000L);
    }
}
