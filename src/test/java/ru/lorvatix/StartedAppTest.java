package ru.lorvatix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ids.ResourceIds;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;
import java.util.HashSet;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import ru.lorvatix.ui.main.MainActivity;
import ru.lorvatix.ui.update.CheckUpdateActivity;
import testsupport.AppTest;

/** Base of the tests of the start and of the screens after it: starts the app the way the launcher does. */
public abstract class StartedAppTest extends AppTest {
    /** Google's sign-in keeps the signed-in account in static stores: each test starts and ends signed out. */
    @Before
    @After
    public void signOutOfGoogle() {
        zbn.zbc(RuntimeEnvironment.getApplication()).zbd();
    }

    /**
     * The result Google's sign-in screen hands back for an account with this id token: it keeps the account
     * as the last signed-in one (GoogleSignIn.getLastSignedInAccount) and returns it in the intent.
     */
    protected static Intent googleSignInResult(String idToken) {
        // The expiry is in seconds, one hour ahead: a clock at 1 000 000 000 ms gives 1 000 000 +
        // 3600 = 1 003 600.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("id-" + idToken, idToken, idToken + "@example.com", null,
                null, null, null, System.currentTimeMillis() / 1000 + 3600, "gaia-" + idToken, new HashSet<>());
        zbn.zbc(RuntimeEnvironment.getApplication()).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        // The extra key must be the one the sign-in library reads from its result intent.
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /** The result of a failed sign-in: the library's status code (7 network, 12500 failed, 12501 cancelled). */
    protected static Intent googleSignInError(int statusCode) {
        return new Intent().putExtra("googleSignInStatus", new Status(statusCode));
    }

    /** The message of the dialog on top, or null when none is showing. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, so isShowing keeps an old prompt from being
        // read as the current one.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        // A dialog without a plain message view gives null as well.
        return message == null ? null : message.getText().toString();
    }

    protected static SharedPreferences prefs() {
        // The preferences file the launch tests read the token and run count from.
        return RuntimeEnvironment.getApplication().getSharedPreferences("appteka_prefs", Context.MODE_PRIVATE);
    }

    protected static String token() {
        return prefs().getString("api_token", null);
    }

    /** Runs the launcher until it routes on; returns the intent it started (onboarding or main). */
    protected static Intent launch() {
        // A fresh launcher on each call: two calls are two app starts, as LaunchTest's run count
        // shows.
        Activity launcher = Robolectric.buildActivity(CheckUpdateActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        waitFor("the launcher to route on", () -> shadowOf(launcher).peekNextStartedActivity() != null);
        // getNextStartedActivity also removes the intent, so a later peek sees only newer starts.
        return shadowOf(launcher).getNextStartedActivity();
    }

    /** A registered user on the loaded home screen (the launcher ran first, as on a device). */
    protected static MainActivity startMain() {
        launch();
        // MainActivity is built directly rather than from the launcher's intent; the launch only
        // supplies the registered user.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView stories = activity.getCurrentFragment().requireView().findViewById(ResourceIds.main_stories_rv);
        // The adapter may still be null until the stories arrive, so both are checked.
        waitFor("the home screen's stories", () -> stories.getAdapter() != null && stories.getAdapter().getItemCount() > 0);
        // Runs what the stories' arrival posted before the screen is handed back.
        idle();
        return activity;
    }

    /** Taps the bottom bar's tab at position (0 home, 1 reminders, 2 search, 3 profile); returns its fragment. */
    protected static Fragment tab(MainActivity activity, int position) {
        ((ViewGroup) activity.findViewById(ResourceIds.bottom_navigation_view)).getChildAt(position).performClick();
        // Runs the work posted by the tap before the current fragment is read.
        idle();
        return activity.getCurrentFragment();
    }
}
