/*
 * Resets WorkManager, removes the active network and broadcasts ACTION_TIMEZONE_CHANGED, then
 * reads the unique work "sync_reminders_onetime" and its stored WorkSpec. Without a network the
 * work stays ENQUEUED, so its worker class, zero initial delay and CONNECTED constraint can still
 * be read back from WorkManager's database.
 */
package ru.lorvatix.service.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import java.util.List;
import org.junit.Test;
import ru.lorvatix.service.workmanager.DailySyncWorker;
import testsupport.AlarmAppTest;

/** A change of the clock or time zone asks for the reminder sync at once. */
public class TimeChangedReceiverTest extends AlarmAppTest {

    @Test
    public void timeChangeEnqueuesTheOneTimeSync() throws Exception {
        forgetWorkManager();
        // offline, so the sync waits in the queue instead of running
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        idle();

        // Exactly one entry under the unique name shows the broadcast enqueued a single sync,
        // tagged with that same name.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync_reminders_onetime").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        assertTrue(work.get(0).getTags().contains("sync_reminders_onetime"));
        // The WorkSpec is read from WorkManager's own Room database through inBackground, because
        // Room rejects queries on the main thread by default.
        WorkSpec spec = inBackground(() -> WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(work.get(0).getId().toString()));
        assertEquals(DailySyncWorker.class.getName(), spec.workerClassName);
        assertEquals("at once", 0L, spec.initialDelay);
        assertEquals(NetworkType.CONNECTED, spec.constraints.getRequiredNetworkType());
    }
}
