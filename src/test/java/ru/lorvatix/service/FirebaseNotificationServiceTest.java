/*
 * Builds the real messaging service with Robolectric before each test and calls its callbacks
 * directly, the way Firebase would. The token tests read the "fcm_token" and
 * "is_fcm_token_refreshed" preferences and the stub backend's users. The push test builds
 * RemoteMessage objects from key-value pairs through push and counts the notifications posted.
 */
package ru.lorvatix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import com.google.firebase.messaging.RemoteMessage;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import stubserver.Store;
import testsupport.AlarmAppTest;

/** The push token is stored and, for a registered user, sent to the server; pushes become notifications. */
public class FirebaseNotificationServiceTest extends AlarmAppTest {
    private FirebaseNotificationService service;

    @Before
    public void startService() {
        // create runs onCreate, so the service is set up before onNewToken or onMessageReceived is
        // called on it.
        service = Robolectric.buildService(FirebaseNotificationService.class).create().get();
    }

    @Test
    public void newTokenIsStoredAndSentToTheServer() throws Exception {
        // The token returned by signUp identifies the user whose firebaseTokens must gain the new
        // push token.
        String token = signUp();
        service.onNewToken("fcm-token-1");
        // waitFor polls for the refreshed flag to turn true; the next test shows the same flag
        // stays false when no account exists.
        waitFor("the upload", () -> prefs().getBoolean("is_fcm_token_refreshed", false));
        assertEquals("fcm-token-1", prefs().getString("fcm_token", null));
        assertTrue(backend.state().userByToken(token).firebaseTokens.contains("fcm-token-1"));
    }

    @Test
    public void newTokenIsOnlyStoredWithoutAnAccount() {
        service.onNewToken("fcm-token-2");
        // idle drains pending main-looper work, so any upload would have had its chance before the
        // checks run.
        idle();
        assertEquals("fcm-token-2", prefs().getString("fcm_token", null));
        assertFalse(prefs().getBoolean("is_fcm_token_refreshed", false));
        for (Store.User user : backend.state().users()) {
            assertFalse(user.firebaseTokens.contains("fcm-token-2"));
        }
    }

    @Test
    public void pushShowsANotificationExceptSilentAndIntakePushes() {
        // A push with a "silent" key and a push with event_id "1" post nothing, while event_id "2"
        // with a title and body posts exactly one notification.
        service.onMessageReceived(push("silent", "1", "title", "Quiet"));
        service.onMessageReceived(push("event_id", "1", "title", "Time for Aspirin"));
        assertTrue(notifications().isEmpty());

        service.onMessageReceived(push("event_id", "2", "title", "Buy Aspirin", "body", "2 tablets left"));
        assertEquals(1, notifications().size());
        assertEquals("ru.lorvatix", notifications().get(0).getTag());
        Notification shown = notifications().get(0).getNotification();
        assertEquals("2piluli", shown.getChannelId());
        assertEquals("Buy Aspirin", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("2 tablets left", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /**
     * Reads the arguments two at a time as key and value; for example push("event_id", "2",
     * "title", "Buy Aspirin") gives {event_id=2, title=Buy Aspirin}, and an odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static RemoteMessage push(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(data);
    }
}
