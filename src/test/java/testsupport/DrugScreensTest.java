package testsupport;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import java.util.UUID;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import ru.lorvatix.data.local.database.AppRoomDatabase;
import ru.lorvatix.ui.main.MainActivity;
import ru.lorvatix.ui.update.CheckUpdateActivity;
import stubserver.Store;

/**
 * Base of the drug and content screen tests: the app started as the launcher starts it, then the main screen,
 * with the main looper idled by waitFor.
 */
public abstract class DrugScreensTest extends AppTest {
    protected MainActivity main;
    private ExecutorService io;

    /** This class's background work on its own worker threads, ended with the test (none outlives it). */
    @Before
    public void ioOnWorkerThreads() {
        // This runs after AppTest's @Before, because JUnit runs superclass methods first, so it
        // replaces the single io thread. Tasks may now run in parallel and finish in any order.
        io = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "drugs-io");
            t.setDaemon(true);
            return t;
        });
        Scheduler worker = Schedulers.from(io);
        RxJavaPlugins.setIoSchedulerHandler(s -> worker);
    }

    @After
    public void stopWorkers() {
        // This runs before AppTest's @After, which then resets the Rx plugins. shutdownNow
        // interrupts tasks that are still running.
        io.shutdownNow();
    }

    /** Runs SQL on the app's database file (the state a user's earlier actions left). */
    protected static int sql(String sql) {
        String path = RuntimeEnvironment.getApplication().getDatabasePath(AppRoomDatabase.NAME).getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE)) {
            // Only text starting with upper-case "SELECT" is treated as a query. Anything else,
            // including "select ...", is executed as a statement.
            if (!sql.startsWith("SELECT")) {
                db.execSQL(sql);
                // A write returns 0, not the number of rows it changed.
                return 0;
            }
            try (Cursor c = db.rawQuery(sql, null)) {
                // The query's result is the first column of the first row. An empty result makes
                // getInt throw instead of returning a value.
                c.moveToFirst();
                return c.getInt(0);
            }
        }
    }

    /** The launcher's first run (version check, content, registration), then the main screen. */
    protected MainActivity openMain() {
        Activity launcher = Robolectric.buildActivity(CheckUpdateActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent in place. The main screen is built only once
        // the launcher has started its next activity.
        waitFor("the launcher to route on", () -> shadowOf(launcher).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home screen settles first (its stories row is laid out from a posted task)
        RecyclerView stories = (RecyclerView) main.findViewById(app.ids.ResourceIds.main_stories_rv);
        waitFor("the home screen's stories", () -> stories.getAdapter() != null && stories.getAdapter().getItemCount() > 0);
        // One more idle runs the tasks that were posted while the stories list filled.
        idle();
        return main;
    }

    /** Lets time pass on the clock (the app's buttons ignore a click that comes too soon after start). */
    protected static void later() {
        // This advances the paused looper's clock by two seconds and runs whatever falls due in
        // that time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** Taps the bottom bar's tab (0 home, 1 reminders, 2 search, 3 profile, 4 counterfeit check) and returns the tab's screen. */
    protected Fragment tab(int position) {
        ((ViewGroup) main.findViewById(app.ids.ResourceIds.bottom_navigation_view)).getChildAt(position).performClick();
        // The idle runs the work the click posted, so the current fragment is read only after that
        // work is done.
        idle();
        return main.getCurrentFragment();
    }

    /** The screen on top once it is of the given class. */
    protected <T extends Fragment> T screen(Class<T> type) {
        // The view is checked as well, because a fragment can be current before its view has been
        // created.
        waitFor(type.getSimpleName() + " on top", () -> type.isInstance(main.getCurrentFragment()) && main.getCurrentFragment().getView() != null);
        return type.cast(main.getCurrentFragment());
    }

    /** The user the app registered on the stub backend. */
    protected Store.User user() {
        // The token is read from the app's appteka_prefs file. It is null when the app has stored
        // none.
        return backend.state().userByToken(RuntimeEnvironment.getApplication()
                .getSharedPreferences("appteka_prefs", Context.MODE_PRIVATE).getString("api_token", null));
    }

    /**
     * Answers the Google sign-in screen the activity started (request 1) with an account whose id token is new to
     * the backend, as the Google library hands it back; the backend links it to the app's registered user.
     */
    protected void answerGoogleSignIn(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // This takes the next activity started for a result and removes it from the queue. It is
        // null if none was started.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull("the Google sign-in screen was started", request);
        Intent data = new Intent().putExtra("googleSignInAccount", googleAccount());
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
        idle();
    }

    private static GoogleSignInAccount googleAccount() {
        // A random id token on each call means the backend has never seen it before.
        return GoogleSignInAccount.zaa("4711", "google-" + UUID.randomUUID(), "drugs@example.com",
                "Drug Tester", "Drug", "Tester", null, Long.MAX_VALUE / 2000, "4711", new HashSet<>());
    }

    /** A Google account signed in on the device earlier (the Google library keeps it in its storage). */
    protected static void signedInOnDevice() {
        Storage.getInstance(RuntimeEnvironment.getApplication()).saveDefaultGoogleSignInAccount(googleAccount(), GoogleSignInOptions.DEFAULT_SIGN_IN);
    }

    /** The item views a list shows now (after layout). */
    protected static List<View> rows(RecyclerView list) {
        // The list is measured 1080 px wide and at most 20000 px tall. A short list lays out every
        // row this way, while a longer one shows only the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** All texts shown under a view, joined by '|'. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is INVISIBLE or GONE is skipped together with all its children. Every text
        // is followed by '|', so two labels "A" and "B" give "A|B|".
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
