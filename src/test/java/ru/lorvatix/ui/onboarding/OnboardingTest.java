/*
 * Runs OnboardingActivity in Robolectric. The first slide's action button moves the pager to
 * position 1, and the second slide's buttons start MainActivity with boolean extras that say which
 * reminders to create. button finds the slide fragment of the given class in the fragment manager
 * and looks up a view inside it, failing the test if no such fragment is attached. The action
 * button asks for both reminders and finishes onboarding, while the close button asks only for the
 * water reminder.
 */
package ru.lorvatix.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.ids.ResourceIds;
import app.onboarding.FirstSlideFragment;
import app.onboarding.SecondSlideFragment;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;
import ru.lorvatix.StartedAppTest;
import ru.lorvatix.ui.main.MainActivity;

/** Onboarding from the launcher's first run: next, then add-reminder or close open the main screen with its extras. */
public class OnboardingTest extends StartedAppTest {

    @Test
    public void nextThenAddReminderOpensMainToCreateBothReminders() {
        // Built with the first-run launch intent here; the second test builds with no intent and
        // reaches the same slides.
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class, launch()).setup().get();
        assertEquals(0, activity.getCurrentSlidePosition());
        button(activity, FirstSlideFragment.class, ResourceIds.onboarding_action_button).performClick();
        // Lets the page change settle before the position is read.
        idle();
        assertEquals(1, activity.getCurrentSlidePosition());

        button(activity, SecondSlideFragment.class, ResourceIds.onboarding_action_button).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default is false, so reading true proves the extra was set.
        assertTrue(main.getBooleanExtra("extra_create_new_reminder", false));
        assertTrue(main.getBooleanExtra("extra_create_water_reminder", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeOpensMainToCreateOnlyTheWaterReminder() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        button(activity, FirstSlideFragment.class, ResourceIds.onboarding_action_button).performClick();
        idle();
        View close = button(activity, SecondSlideFragment.class, ResourceIds.onboarding_close_btn);
        assertEquals(View.VISIBLE, close.getVisibility());
        // The system clock is moved three seconds forward before the close tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        close.performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default here is true, so reading false proves the extra was set to false rather than
        // left out.
        assertFalse(main.getBooleanExtra("extra_create_new_reminder", true));
        assertTrue(main.getBooleanExtra("extra_create_water_reminder", false));
    }

    private static View button(OnboardingActivity activity, Class<? extends Fragment> slide, int id) {
        // Slides are found by class rather than by position, taking the first attached fragment of
        // that class.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (slide.isInstance(fragment)) {
                return fragment.requireView().findViewById(id);
            }
        }
        throw new AssertionError(slide.getSimpleName() + " not shown");
    }
}
