package testsupport;

import static org.junit.Assert.fail;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/**
 * Base of the job tests: the app runs under Robolectric against the stub backend on 127.0.0.1:8080 (the app's
 * own setting api_prefix_prod points there). Background work (Schedulers.io) runs on one background thread; a
 * test waits for its results with waitFor, which idles the main looper meanwhile.
 */
@RunWith(AppTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    /**
     * Must equal the port in the app's api_prefix_prod setting, or the app's requests never reach
     * the stub backend.
     */
    public static final int BACKEND_PORT = 8080;

    /**
     * A single thread runs io work in the order it was submitted. It is a daemon, so a task still
     * running never keeps the test JVM alive.
     */
    private static final io.reactivex.Scheduler IO = Schedulers.from(java.util.concurrent.Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "test-io");
        thread.setDaemon(true);
        return thread;
    }));

    protected StubServer backend;

    @Before
    public void startBackendAndSchedulers() throws IOException {
        backend = StubServer.shared(BACKEND_PORT);
        // One background thread for io work (network, Room refuses the main thread): results come back in order.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> IO);
    }

    @After
    public void resetSchedulers() {
        // The app keeps one database per process; Robolectric gives the next test a new app and new files.
        ru.lorvatix.data.local.database.AppRoomDatabase database = org.robolectric.util.ReflectionHelpers.getField(
                ru.lorvatix.data.local.database.AppRoomDatabase.Companion, "instance");
        // Closing and clearing the instance makes the next test's app open its own database
        // instead of reusing this handle.
        if (database != null) {
            database.close();
            org.robolectric.util.ReflectionHelpers.setField(ru.lorvatix.data.local.database.AppRoomDatabase.Companion, "instance", null);
        }
        // This resets every handler a test or a subclass set, including the io handler above, so
        // none leaks into the next test.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // The Google sign-in library keeps the signed-in account in process-wide singletons tied to the old app.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.google.android.gms.auth.api.signin.internal.Storage.class, "zab", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(org.robolectric.util.ReflectionHelpers.loadClass(
                getClass().getClassLoader(), "com.google.android.gms.auth.api.signin.internal.zbn"), "zbd", null);
    }

    /** Runs what is queued on the main thread until the condition holds (at most ten seconds). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline uses the wall clock because background threads run in real time, not on the
        // paused looper's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling first lets results the io thread posted to the main thread run before the
            // condition is checked.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // The short sleep gives background threads time to work without a busy spin.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before failing, so the runner still sees it.
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }

    /** Runs what is queued on the main thread now. */
    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
