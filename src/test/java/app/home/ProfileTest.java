/*
 * Runs the profile tab (index 3) against the backend stub. signedInProfile taps the Google button
 * and answers the started sign-in activity with a result for a given id token, then waits for the
 * authorized view. The tests save edited user info and read it back from the stub store and
 * preferences, and check that a re-shown profile binds its own toolbar and re-enables saving on
 * typing. They also log out with and without a push token. logOut first creates a reminder through
 * post, which calls the backend directly with the device's bearer token.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import app.ids.ResourceIds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import me.pills2.app.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import ru.lorvatix.StartedAppTest;
import ru.lorvatix.service.FirebaseNotificationService;
import ru.lorvatix.ui.main.MainActivity;
import stubserver.Store;

/** The profile, the 4th tab of the main screen: Google sign-in, edit and save, logout. */
public class ProfileTest extends StartedAppTest {

    @Test
    public void signInThenEditAndSaveReachesTheServer() {
        MainActivity activity = startMain();
        ProfileFragment profile = signedInProfile(activity, "google-test-start-profile");
        View view = profile.requireView();
        // After sign-in the unauthorized layout must be hidden.
        assertEquals(View.GONE, view.findViewById(ResourceIds.profile_unauthorized_root).getVisibility());

        view.findViewById(ResourceIds.profile_user_info).performClick();
        assertEquals(View.VISIBLE, view.findViewById(ResourceIds.profile_user_info_root).getVisibility());
        View save = view.findViewById(ResourceIds.user_info_save_btn);
        ((EditText) view.findViewById(ResourceIds.user_info_first_name_edit_text)).setText("Maria");
        ((EditText) view.findViewById(ResourceIds.user_info_surname_edit_text)).setText("Ivanova");
        ((EditText) view.findViewById(ResourceIds.user_info_birthday_edit_text)).setText("05.06.1991");
        ((Spinner) view.findViewById(ResourceIds.user_info_gender_spinner)).setSelection(Gender.FEMALE.ordinal());
        // idle processes the field and spinner changes so that the save button's enabled state is
        // current before it is checked.
        idle();
        assertTrue("typing enables saving", save.isEnabled());
        save.performClick();

        // The stub user is looked up once by the current token; the PUT changes this same object,
        // so waitFor polls its fields.
        Store.User user = backend.state().userByToken(token());
        waitFor("PUT user", () -> "Maria".equals(user.name));
        assertEquals("Ivanova", user.surname);
        assertEquals("05.06.1991", user.birthday);
        // The gender is sent as the decimal string of the enum's code, not of its ordinal.
        assertEquals(String.valueOf(Gender.FEMALE.code), user.gender);
        waitFor("the saved profile", () -> view.findViewById(ResourceIds.profile_user_info_root).getVisibility() == View.GONE);
        assertNull("no error", dialogMessage());
        // The saved first name must also reach the app's preferences under user_first_name.
        assertEquals("Maria", prefs().getString("user_first_name", null));
        assertTrue(((TextView) view.findViewById(ResourceIds.profile_user_name)).getText().toString().contains("Maria"));
    }

    @Test
    public void theProfileShownAgainHasItsOwnToolbarAndTakesEdits() {
        MainActivity activity = startMain();
        signedInProfile(activity, "google-test-start-again");
        // Switching to tab 0 and back to tab 3 shows the profile again, which is what the toolbar
        // check needs.
        tab(activity, 0);
        ProfileFragment profile = (ProfileFragment) tab(activity, 3);
        View view = profile.requireView();
        assertSame("the shown view's toolbar", view.findViewById(ResourceIds.profile_toolbar), profile.getToolbar());

        view.findViewById(ResourceIds.profile_user_info).performClick();
        profile.disableSaveButton(); // as the presenter does after a sign-in
        ((EditText) view.findViewById(ResourceIds.user_info_first_name_edit_text)).setText("Olga");
        idle();
        assertTrue("typing enables saving", view.findViewById(ResourceIds.user_info_save_btn).isEnabled());
    }

    @Test
    public void logoutCancelsTheAlarmsAndGoesOnAsANewAnonymousUser() throws IOException {
        logOut("fcm-test-start");
    }

    @Test
    public void logoutAlsoCompletesForAUserWhoHoldsNoPushToken() throws IOException {
        logOut(null);
    }

    /** Signs in with a reminder (and the push token, if any), then logs out from the profile. */
    private void logOut(String pushToken) throws IOException {
        MainActivity activity = startMain();
        // The push token is given to the app through the service's onNewToken before sign-in, and
        // must appear on the server user once signed in.
        if (pushToken != null) Robolectric.buildService(FirebaseNotificationService.class).create().get().onNewToken(pushToken);
        // Creates a Panadol reminder with one dose at 09:00, posted with whatever token the device
        // holds at that moment.
        post("reminder", "type_of_recipe=1&schedule=1&unit=1&mode_of_application=1&name=Panadol&time%5B09%3A00%5D=1");
        ProfileFragment profile = signedInProfile(activity, "google-test-start-logout");
        Store.User user = backend.state().userByToken(token());
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The alarm must exist before logout, so that an empty alarm list afterwards shows logout
        // cancelled it.
        waitFor("the reminder's alarm", () -> !shadowOf(alarms).getScheduledAlarms().isEmpty());
        if (pushToken != null) waitFor("the push token on the server", () -> user.firebaseTokens.contains(pushToken));

        View view = profile.requireView();
        view.findViewById(ResourceIds.profile_user_info).performClick();
        view.findViewById(ResourceIds.user_info_logout_button).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.logout_button_yes).performClick();

        // the signed-in session is dropped and the device registers a new anonymous user, as at the first start
        String signedIn = user.apiToken;
        waitFor("a new anonymous user", () -> token() != null && !token().equals(signedIn));
        // The new token must belong to a different stub user, not the old one with a refreshed
        // token.
        assertTrue(backend.state().userByToken(token()).id != user.id);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        // The old user's push tokens must be cleared on the server, checked on the user object
        // fetched before logout.
        assertTrue(user.firebaseTokens.isEmpty());
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        assertEquals(View.VISIBLE, view.findViewById(ResourceIds.profile_unauthorized_root).getVisibility());
    }

    /** Opens the profile tab and signs in there with Google (the account with this id token). */
    private static ProfileFragment signedInProfile(MainActivity activity, String idToken) {
        ProfileFragment profile = (ProfileFragment) tab(activity, 3);
        View view = profile.requireView();
        assertEquals(View.VISIBLE, view.findViewById(ResourceIds.profile_unauthorized_root).getVisibility());
        view.findViewById(ResourceIds.profile_signin_button_auth).performClick();
        // The sign-in activity is never run; its request intent is answered with RESULT_OK and a
        // result built for the id token.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                googleSignInResult(idToken));
        waitFor("the signed-in profile", () -> view.findViewById(ResourceIds.profile_authorized_root).getVisibility() == View.VISIBLE);
        return profile;
    }

    /** A call of the app's backend as this app's user (what another device of the user would do). */
    private void post(String path, String form) throws IOException {
        // Builds the URL from the stub's base URL plus /v2/ and the path, for example
        // /v2/reminder.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "/v2/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + token());
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The form body is written as UTF-8; closing the stream before reading the response code
        // ends the request body.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the calling test.
        assertEquals(200, connection.getResponseCode());
    }
}
