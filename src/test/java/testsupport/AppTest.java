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
 * own setting api_prefix_prod points there). Background work (Schedulers.io) runs on the calling thread, so a
 * test drives the app by idling the main looper.
 */
@RunWith(AppTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    public static final int BACKEND_PORT = 8080;

    protected StubServer backend;

    @Before
    public void startBackendAndSchedulers() throws IOException {
        backend = StubServer.shared(BACKEND_PORT);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Runs what is queued on the main thread until the condition holds (at most ten seconds). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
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
