/*
 * Covers the launcher's routing against the backend stub. Most tests call launch, which builds
 * CheckUpdateActivity and waits until it starts the next activity, then read the shared
 * preferences, the Room tables and the backend state that the launch left behind. Tests that
 * launch twice rely on the preferences, the database and the backend keeping their state between
 * the two launches within one test. The first test finds the launcher through the package manager
 * rather than naming it, so it also checks what the manifest declares.
 */
package ru.lorvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import androidx.appcompat.app.AlertDialog;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import me.pills2.app.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import ru.lorvatix.ui.main.MainActivity;
import ru.lorvatix.ui.onboarding.OnboardingActivity;
import ru.lorvatix.ui.update.CheckUpdateActivity;

/**
 * Starts the app from the launcher activity the manifest declares: the version check, the first-run content,
 * the anonymous registration, then onboarding on the first run and the main screen after that.
 */
public class LaunchTest extends StartedAppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void firstStartRegistersAndOpensOnboarding() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // With the package set on the intent, queryIntentActivities returns only this app's
        // launcher activities, and the first one is taken as the launcher.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        assertFalse("no launcher activity", found.isEmpty());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        assertEquals(CheckUpdateActivity.class, launcher);

        // setup runs create, start and resume, which begins the version check; waitFor then polls
        // until some activity has been started.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        waitFor("the route to onboarding", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // Registration leaves its token under "api_token" in "appteka_prefs"; userByToken then
        // confirms that the backend holds a user with that same token.
        String token = context.getSharedPreferences("appteka_prefs", Context.MODE_PRIVATE).getString("api_token", null);
        assertNotNull("registered with the backend", token);
        assertNotNull(backend.state().userByToken(token));
    }

    @Test
    public void secondStartOpensMainWithTheSameUser() {
        launch();
        // The token and the user count are taken after the first launch so that the second launch
        // can be compared against them.
        String token = token();
        int users = backend.state().users().size();

        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("no second registration", token, token());
        assertEquals(users, backend.state().users().size());
        // app_run_count goes up by one per launch, so two calls to launch leave 2.
        assertEquals(2, prefs().getInt("app_run_count", 0));
    }

    @Test
    public void firstStartSeedsTheOfflineContentOnce() {
        // The database handle comes from the app component before the launch, so the counts read
        // the same Room database that the seeding writes to.
        SupportSQLiteDatabase db = ApptekaApplication.Companion.get(RuntimeEnvironment.getApplication())
                .getAppComponent().database().getOpenHelper().getWritableDatabase();
        launch();
        assertTrue(prefs().getBoolean("is_content_created", false));
        for (String table : new String[] {"stories", "stories_data", "medkit", "article"}) {
            assertTrue(table + " seeded", count(db, table) > 0);
        }

        // Emptying article and launching again shows the seeding does not repeat: a second seed
        // would refill the table and make the count non-zero.
        db.execSQL("DELETE FROM article");
        launch();
        assertEquals("content is created on the first run only", 0, count(db, "article"));
    }

    @Test
    public void criticalVersionAnswerStopsAtTheUpdatePrompt() {
        Context context = RuntimeEnvironment.getApplication();
        // Reads the stub server's seed file from the test classpath to get the minimum version
        // code under key "1"; setting the installed versionCode one below it makes the version
        // answer critical.
        JsonObject seed = new Gson().fromJson(new InputStreamReader(getClass().getResourceAsStream("/stubserver/seed.json"),
                StandardCharsets.UTF_8), JsonObject.class);
        int minimum = seed.getAsJsonObject("app_version").getAsJsonObject("min_code_by_os").get("1").getAsInt();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode = minimum - 1;

        Activity activity = Robolectric.buildActivity(CheckUpdateActivity.class).setup().get();
        // dialogMessage returns null until a dialog is showing, so this waits for the prompt to
        // appear.
        waitFor("the update prompt", () -> dialogMessage() != null);
        assertEquals(context.getString(R.string.update_critical_message), dialogMessage());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // While the prompt is up, the launcher has neither started another activity nor registered
        // a user.
        assertNull("no route on", shadowOf(activity).peekNextStartedActivity());
        assertNull("no registration", token());

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button opens the store page for this package with ACTION_VIEW and finishes
        // the launcher.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + context.getPackageName(), store.getDataString());
        assertTrue(activity.isFinishing());
    }

    /**
     * COUNT(*) always yields one row, so moveToFirst lands on it; try-with-resources closes the
     * cursor even when getInt throws.
     */
    private static int count(SupportSQLiteDatabase db, String table) {
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
