/*
 * Drives MainActivity.checkGoogleSignIn from an anonymous session. askForSignIn registers a
 * callback that records the Boolean it gets, taps the sign-in dialog's authorization button and
 * captures the activity started for a result. The tests hand back results built with the inherited
 * googleSignInResult and googleSignInError helpers. A success replaces the stored token with the
 * signed-in account's and calls back with false, while errors and a cancel keep the anonymous
 * token and never call back; an error shows a message and a cancel shows none.
 */
package ru.lorvatix.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import me.pills2.app.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import ru.lorvatix.StartedAppTest;

/** From MainActivity, a screen that needs an account asks for Google sign-in in the app's dialog. */
public class SignInTest extends StartedAppTest {

    @Test
    public void signInThroughTheDialogSwitchesToTheGoogleAccount() {
        MainActivity activity = startMain();
        // Stays null until the callback runs, so "not called" can be told apart from a true or
        // false result.
        AtomicReference<Boolean> done = new AtomicReference<>();
        IntentForResult signIn = askForSignIn(activity, done);

        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, googleSignInResult("google-anna"));
        waitFor("the reminders reloaded and the waiting screen told", () -> done.get() != null);
        // Sign-in through the dialog calls back with false, not true.
        assertEquals("signed in through the dialog", Boolean.FALSE, done.get());
        // The stored token is now the one the stub backend holds for the signed-in account,
        // replacing the anonymous one.
        assertEquals("the Google account's session", "seed-user-token", token());
        assertEquals("Anna", prefs().getString("user_first_name", null));
    }

    @Test
    public void failedOrCancelledSignInKeepsTheAnonymousUser() {
        MainActivity activity = startMain();
        String anonymous = token();
        AtomicReference<Boolean> done = new AtomicReference<>();

        // One done reference serves all three attempts, and the final assertion needs it still
        // null.
        shadowOf(activity).receiveResult(askForSignIn(activity, done).intent, Activity.RESULT_OK, googleSignInError(12500));
        idle();
        // This error's code is shown inside the error message text.
        assertEquals(activity.getString(R.string.signin_error_message, 12500), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        shadowOf(activity).receiveResult(askForSignIn(activity, done).intent, Activity.RESULT_CANCELED, googleSignInError(12501));
        idle();
        assertNull("a cancel shows nothing", dialogMessage());

        // This code brings the no-connection text instead of the generic error message.
        shadowOf(activity).receiveResult(askForSignIn(activity, done).intent, Activity.RESULT_OK, googleSignInError(7));
        idle();
        assertEquals(activity.getString(R.string.no_connection_desc), dialogMessage());
        assertEquals(anonymous, token());
        assertNull(done.get());
    }

    /** What a favourite button does when nobody is signed in: the sign-in dialog, whose button opens Google's screen. */
    private static IntentForResult askForSignIn(MainActivity activity, AtomicReference<Boolean> done) {
        activity.checkGoogleSignIn(signedIn -> {
            done.set(signedIn);
            // The callback is a Kotlin function type, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.authorization_button_auth).performClick();
        idle();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Sign-in must start under request code 1, the code its result comes back with.
        assertEquals(1, started.requestCode);
        return started;
    }
}
