package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.service.notification.StatusBarNotification;
import androidx.work.impl.WorkManagerImpl;
import app.alarm.AlarmScheduler2;
import app.intake.IntakeModel;
import app.usecase.ReminderUseCaseImpl;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.util.ReflectionHelpers;
import ru.lorvatix.ApptekaApplication;
import stubserver.Store;

/**
 * Base of the alarm, notification and background-work tests. The local clock reads ten o'clock (the default
 * time zone is moved so; the app and the stub server read "now" in it), so intakes at 14:00 and 20:00 are
 * still ahead today. Offers a user of the stub backend with reminders, and the app's alarms and notifications.
 */
public abstract class AlarmAppTest extends AppTest {
    /** The thread of the app's background work (Schedulers.io) and of work Android runs off the main thread. */
    protected static final ExecutorService IO = Executors.newSingleThreadExecutor(runnable -> {
        // Daemon, so a thread left running never keeps the JVM alive after the tests.
        Thread thread = new Thread(runnable, "test-io");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Wraps the same single thread, so Rx io work and inBackground calls run one after another, in
     * order.
     */
    private static final Scheduler ioScheduler = Schedulers.from(IO);
    private TimeZone savedZone;
    protected Application app;

    @Before
    public void tenOClock() {
        // The default zone is JVM-wide; it is saved here and restored after each test so it cannot
        // leak into later tests.
        savedZone = TimeZone.getDefault();
        setLocalHour(10);
        app = RuntimeEnvironment.getApplication();
        // Room refuses the main thread, so background work runs on one background thread here
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> ioScheduler);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /** Moves the default time zone so that the local clock reads the given hour now. */
    protected static void setLocalHour(int hour) {
        // Milliseconds since the epoch / 3,600,000 gives whole hours; % 24 gives the UTC hour,
        // e.g. 13 at 13:40 UTC.
        int utcHour = (int) (System.currentTimeMillis() / 3_600_000L % 24);
        // Offset folded into 0..23: hour 10 with utcHour 13 gives (-3 % 24 + 24) % 24 = 21.
        int offset = ((hour - utcHour) % 24 + 24) % 24;
        // Folded again into -11..12 so the offset is a real zone: 21 becomes -3.
        if (offset > 12) {
            offset -= 24;
        }
        // %+03d writes a sign and two digits, e.g. -3 gives "GMT-03:00". Only whole hours move, so
        // the minutes stay those of UTC.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offset)));
    }

    /** Today at hh:mm on the local clock, in epoch milliseconds. */
    protected static long todayAt(int hour, int minute) {
        // Calendar.getInstance uses the default zone set by setLocalHour.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed so the value can equal an alarm's trigger time
        // exactly, as alarmAt requires.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Registers a new user on the stub backend (in the local time zone) and stores its token as the app does. */
    protected String signUp() throws IOException {
        TimeZone zone = TimeZone.getDefault();
        // The offset in seconds at this moment, e.g. GMT-03:00 gives -10800.
        int offset = zone.getOffset(System.currentTimeMillis()) / 1000;
        String token = call("user/register", null, "timezone=" + offset + "&iana=" + enc(zone.getID())).get("api_token").getAsString();
        prefs().edit().putString("api_token", token).commit();
        return token;
    }

    /** Creates a daily reminder of one unit at each of the given times (HH:mm) for the user. */
    protected static void addReminder(String token, String name, String... times) throws IOException {
        // One unit of a daily reminder; each time becomes an encoded key, e.g. "14:00" gives
        // time%5B14%3A00%5D=1.
        StringBuilder form = new StringBuilder("type_of_recipe=1&schedule=1&unit=1&mode_of_application=1&name=").append(enc(name));
        for (String time : times) {
            form.append('&').append(enc("time[" + time + "]")).append("=1");
        }
        call("reminder", token, form.toString());
    }

    /** The server's tasks of the user's reminder with this name. */
    protected List<Store.Task> serverTasks(String token, String name) {
        Store.User user = backend.state().userByToken(token);
        for (Store.Reminder reminder : backend.state().reminders(user.id)) {
            if (reminder.name.equals(name)) {
                // A copy, so changes to the server's task list after this call do not alter what
                // the test holds.
                return new ArrayList<>(reminder.tasks);
            }
        }
        throw new AssertionError("no reminder " + name);
    }

    protected ReminderUseCaseImpl reminderUseCase() {
        return (ReminderUseCaseImpl) ApptekaApplication.Companion.get(app).getAppComponent().reminderUseCaseProvider.get();
    }

    /** Runs the work on the background thread and returns its result. */
    protected static <T> T inBackground(Callable<T> work) throws Exception {
        try {
            // Bounded at 10 s, so a stuck task fails the test instead of hanging it.
            return IO.submit(work).get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // The work's own exception is rethrown unwrapped; an Error cause stays inside the
            // ExecutionException.
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /** What the home screen does with loaded reminders (MainPresenter, MainActivity.setAlarms): Room, then alarms. */
    protected List<IntakeModel> loadAndScheduleReminders() throws Exception {
        // Loading goes to the background thread because Room refuses the main thread; the
        // scheduling then runs on the caller's thread.
        List<IntakeModel> intakes = inBackground(() -> reminderUseCase().loadReminders().blockingGet().getFutureIntakes());
        AlarmScheduler2.Companion.scheduleAll(app, intakes);
        return intakes;
    }

    protected SharedPreferences prefs() {
        return app.getSharedPreferences("appteka_prefs", Context.MODE_PRIVATE);
    }

    protected AlarmManager alarmManager() {
        return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    protected List<ScheduledAlarm> alarms() {
        return shadowOf(alarmManager()).getScheduledAlarms();
    }

    /** The scheduled alarm that goes off at this time. */
    protected ScheduledAlarm alarmAt(long time) {
        for (ScheduledAlarm alarm : alarms()) {
            // Compared to the exact millisecond, so callers pass values such as todayAt gives.
            if (alarm.triggerAtTime == time) {
                return alarm;
            }
        }
        throw new AssertionError("no alarm at " + time + " among " + alarms().size());
    }

    protected List<StatusBarNotification> notifications() {
        return Arrays.asList(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications());
    }

    /**
     * WorkManager keeps its instance in static fields, which outlive the application of an earlier test in
     * this JVM; dropping them lets the next WorkManager.getInstance build it from this test's application
     * (a Configuration.Provider), as on a fresh start.
     */
    protected static void forgetWorkManager() {
        // The names must match WorkManagerImpl's static fields; ReflectionHelpers fails on a name
        // that is not there.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    }

    private static String enc(String text) throws IOException {
        return URLEncoder.encode(text, "UTF-8");
    }

    private static JsonObject call(String path, String token, String form) throws IOException {
        // The stub backend on localhost, under the API's /v2/ prefix.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + BACKEND_PORT + "/v2/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Registration is called without a token; every other call sends it as a Bearer header.
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 becomes an IOException that names the path.
        if (connection.getResponseCode() != 200) {
            throw new IOException(path + ": HTTP " + connection.getResponseCode());
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the body, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        return new Gson().fromJson(body.toString("UTF-8"), JsonObject.class);
    }
}
