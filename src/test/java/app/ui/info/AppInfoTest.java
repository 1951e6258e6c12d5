/*
 * Drives the about screen end to end: startMain brings up a registered user on the home screen,
 * tab 3 selects the profile, and a Robolectric menu click opens AppInfoFragment, whose views are
 * then read and tapped. Each link tap is checked through opened, which takes the next
 * started-activity intent, so each tap must be followed by its own check in this order.
 */
package app.ui.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.ids.ResourceIds;
import me.pills2.app.R;
import org.junit.Test;
import ru.lorvatix.StartedAppTest;
import ru.lorvatix.ui.main.MainActivity;

/** "About the app" from the profile's menu, with its agreement, policy and support e-mail links. */
public class AppInfoTest extends StartedAppTest {

    @Test
    public void aboutShowsTheVersionAndOpensItsLinks() {
        MainActivity activity = startMain();
        tab(activity, 3);
        // clickMenuItem goes through the activity's options-menu handling, and idle lets the
        // fragment transaction finish before getCurrentFragment is cast to AppInfoFragment.
        shadowOf(activity).clickMenuItem(R.id.menu_about_application);
        idle();
        View view = ((AppInfoFragment) activity.getCurrentFragment()).requireView();
        assertEquals("1.0.2", ((TextView) view.findViewById(ResourceIds.app_info_version_value)).getText().toString());

        view.findViewById(ResourceIds.app_info_user_agreement).performClick();
        assertEquals(activity.getString(R.string.app_info_user_agreement_url), opened(activity, Intent.ACTION_VIEW));
        view.findViewById(ResourceIds.app_info_policy).performClick();
        assertEquals(activity.getString(R.string.app_info_policy_url), opened(activity, Intent.ACTION_VIEW));
        view.findViewById(ResourceIds.app_info_important_text_2).performClick();
        // The support link builds a mailto URI from the e-mail string and starts it with
        // ACTION_SENDTO, unlike the two links above, which use ACTION_VIEW.
        assertEquals("mailto:" + activity.getString(R.string.app_info_support_email), opened(activity, Intent.ACTION_SENDTO));
    }

    /**
     * Takes the next intent the activity started rather than peeking, so each call sees only the
     * intent of the latest tap; it fails on a wrong action before returning the data URI for
     * comparison.
     */
    private static String opened(MainActivity activity, String action) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        return intent.getDataString();
    }
}
