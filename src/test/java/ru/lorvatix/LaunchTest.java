package ru.lorvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import ru.lorvatix.ui.onboarding.OnboardingActivity;
import ru.lorvatix.ui.update.CheckUpdateActivity;
import testsupport.AppTest;

/**
 * Starts the app from the launcher activity the manifest declares: the version check, the first-run content,
 * the anonymous registration, then onboarding on the first run.
 */
public class LaunchTest extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void firstStartRegistersAndOpensOnboarding() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        assertFalse("no launcher activity", found.isEmpty());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        assertEquals(CheckUpdateActivity.class, launcher);

        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        waitFor("the route to onboarding", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        String token = context.getSharedPreferences("appteka_prefs", Context.MODE_PRIVATE).getString("api_token", null);
        assertNotNull("registered with the backend", token);
        assertNotNull(backend.state().userByToken(token));
    }
}
