package app.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ids.ResourceIds;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import ru.lorvatix.data.local.database.AppRoomDatabase;
import ru.lorvatix.ui.main.MainActivity;
import ru.lorvatix.ui.update.CheckUpdateActivity;
import stubserver.Store;
import testsupport.AppTest;

/**
 * Shared steps of the reminder jobs' tests: the app started the way the launcher starts it, the
 * registered user on the stub, reminders put on the stub beforehand, and reading the screens.
 */
public abstract class RemindersTestBase extends AppTest {
    protected static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");
    private ExecutorService io;

    /** Background work off the main thread, as on a device (Room refuses the main thread). */
    @Before
    public void ioOnWorkerThreads() {
        // The pool grows as tasks need threads. Daemon threads keep leftover work from holding the
        // JVM open.
        io = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "test-io");
            t.setDaemon(true);
            return t;
        });
        Scheduler worker = Schedulers.from(io);
        // Every io() scheduler the app asks for runs on this pool. This must be set before the app
        // starts.
        RxJavaPlugins.setIoSchedulerHandler(s -> worker);
    }

    /**
     * The database singleton outlives Robolectric's application (the next test's application would
     * open it from this test's files): dropped after each test, so each test's app opens its own.
     */
    @After
    public void dropDatabase() throws Exception {
        // The field is cleared through reflection on the Companion, because it holds the database
        // instance.
        java.lang.reflect.Field instance = AppRoomDatabase.Companion.getClass().getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(AppRoomDatabase.Companion, null);
    }

    @After
    public void stopWorkers() {
        // shutdownNow also interrupts tasks that are still running from this test.
        io.shutdownNow();
    }

    /** The launcher's first run (registration, content), then the main screen with the given extras. */
    protected MainActivity openMain(String... booleanExtras) {
        launch();
        return main(booleanExtras);
    }

    /** Runs the launcher (version check, content, registration) until it routes on. */
    protected static void launch() {
        // Started with MAIN and LAUNCHER, as the system starts the launcher activity.
        Activity launcher = Robolectric.buildActivity(CheckUpdateActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The launcher has finished once it starts its next activity. Peeking leaves that activity
        // in the queue.
        waitFor("the launcher to route on", () -> shadowOf(launcher).peekNextStartedActivity() != null);
    }

    protected static SharedPreferences prefs() {
        // The app's own preferences file, where the token and flags are stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("appteka_prefs", Context.MODE_PRIVATE);
    }

    protected static String token() {
        return prefs().getString("api_token", null);
    }

    /** Taps the bottom bar's tab at the position (0 home, 1 reminders). */
    protected static void tab(MainActivity activity, int position) {
        ((ViewGroup) activity.findViewById(ResourceIds.bottom_navigation_view)).getChildAt(position).performClick();
        idle();
    }

    /** The main screen (after the launcher ran) with the given extras set true. */
    protected MainActivity main(String... booleanExtras) {
        // Each name given is set to true, and no other extras are added.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        for (String extra : booleanExtras) {
            intent.putExtra(extra, true);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        HomeFragment home = shown(activity, HomeFragment.class);
        RecyclerView stories = home.requireView().findViewById(ResourceIds.main_stories_rv);
        RecyclerView upcoming = home.requireView().findViewById(ResourceIds.main_upcoming_rv);
        // should_sync_reminders counts as pending while it is missing, because the default is
        // true. Both lists must also have rows.
        waitFor("the home tab loaded and the reminders saved", () -> stories.getChildCount() > 0 && upcoming.getChildCount() > 0
                && !prefs().getBoolean("should_sync_reminders", true));
        // Drains the main-thread work queued by the loading.
        idle();
        return activity;
    }

    protected Store.User user() {
        // The lookup follows token(), so it finds the new user after a logout or sign-in.
        return backend.state().userByToken(token());
    }

    protected List<Store.Reminder> serverReminders() {
        return backend.state().reminders(user().id);
    }

    /** A time of day some hours from now, so it falls in the next day's upcoming window once. */
    protected static String inHours(int hours) {
        // Wraps past midnight: at 23:30, adding 2 hours gives 01:30.
        return LocalTime.now().plusHours(hours).format(HH_MM);
    }

    /** Puts an every-day reminder with the given intake times (one tablet each) on the stub for the registered user. */
    protected long serverReminder(String name, String... times) throws Exception {
        // Every day, one tablet, with mode_of_application 4.
        StringBuilder form = new StringBuilder("name=" + URLEncoder.encode(name, "UTF-8")
                + "&type_of_recipe=1&schedule=1&unit=1&mode_of_application=4");
        for (String time : times) {
            // Each time becomes a form-encoded key, so time[09:00]=1 is sent as
            // time%5B09%3A00%5D=1.
            form.append('&').append(URLEncoder.encode("time[" + time + "]", "UTF-8")).append("=1");
        }
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/v2/reminder").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token());
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request. The stub must answer 200.
        assertTrue("stub took the reminder: " + c.getResponseCode(), c.getResponseCode() == 200);
        // Closing the response stream releases the connection.
        c.getInputStream().close();
        List<Store.Reminder> all = serverReminders();
        // The new reminder is taken to be the last one the stub lists.
        return all.get(all.size() - 1).id;
    }

    /** Waits until the main screen shows a fragment of the type. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T shown(MainActivity activity, Class<T> type) {
        // The current fragment can already be set while its view is still null, so both are
        // awaited.
        waitFor(type.getSimpleName() + " shown", () -> type.isInstance(activity.getCurrentFragment())
                && activity.getCurrentFragment().getView() != null);
        return (T) activity.getCurrentFragment();
    }

    /** The texts of the shown rows of a list (each row's text views joined by " | "). */
    protected static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only attached child views are read, so rows scrolled off screen are missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join(" | ", texts(list.getChildAt(i))));
        }
        return rows;
    }

    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only visible, non-empty TextViews count, EditTexts included. They are collected
        // depth-first in layout order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Opens a drop-down field's list and picks the row at the position, as a tap on it does. */
    protected static void pick(AutoCompleteTextView field, int position) {
        // The drop-down must be open and laid out before a row can be selected in it.
        field.showDropDown();
        idle();
        field.setListSelection(position);
        field.performCompletion();
        idle();
    }

    /** Taps the list's row at the position. */
    protected static void tapRow(RecyclerView list, int position) {
        // The position is the index among attached children, the same index rows() uses, not the
        // adapter position.
        list.getChildAt(position).performClick();
        idle();
    }

    protected static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
