/*
 * Opens SupportActivity from the tab 3 menu and taps its Telegram and WhatsApp images, expecting
 * ACTION_VIEW intents carrying the chat URLs from string resources. installAppFor registers a
 * resolving activity for a URL in the package manager, and the second test shows that a tap starts
 * nothing when no app resolves the link. Each tap moves the clock forward first, so taps made one
 * after another within a test all count.
 */
package ru.lorvatix.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import app.ids.ResourceIds;
import java.time.Duration;
import me.pills2.app.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import ru.lorvatix.StartedAppTest;
import ru.lorvatix.ui.main.MainActivity;

/** Support from the profile's menu; its messenger buttons open the chat links. */
public class SupportTest extends StartedAppTest {

    @Test
    public void messengerButtonsOpenTheirChats() {
        SupportActivity support = openSupport();
        // Both links must resolve before tapping, since an unresolvable link starts nothing.
        installAppFor(support.getString(R.string.telegram_chat_url));
        installAppFor(support.getString(R.string.whatsapp_chat_url));

        tap(support, ResourceIds.telegram_image);
        assertEquals(support.getString(R.string.telegram_chat_url), shadowOf(support).getNextStartedActivity().getDataString());
        tap(support, ResourceIds.whatsapp_image);
        Intent chat = shadowOf(support).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals(support.getString(R.string.whatsapp_chat_url), chat.getDataString());
    }

    @Test
    public void withoutAnAppForTheLinkNothingOpens() {
        SupportActivity support = openSupport();
        tap(support, ResourceIds.telegram_image);
        // getNextStartedActivity gives null when no activity was started.
        assertNull(shadowOf(support).getNextStartedActivity());
    }

    private static SupportActivity openSupport() {
        MainActivity activity = startMain();
        tab(activity, 3);
        shadowOf(activity).clickMenuItem(R.id.menu_support);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SupportActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SupportActivity.class, started).setup().get();
    }

    /** The buttons ignore taps closer together than 1.5 s; a user's taps are further apart. */
    private static void tap(SupportActivity support, int id) {
        // Two seconds is more than the 1.5 s gap, so the second tap in the first test is not
        // dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        support.findViewById(id).performClick();
    }

    /** A messenger (or browser) that opens the link. */
    private static void installAppFor(String url) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.example.messenger";
        info.activityInfo.name = "org.example.messenger.Chat";
        // The registered intent has to match the tap's intent: ACTION_VIEW with the parsed URL as
        // data.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
    }
}
