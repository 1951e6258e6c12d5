/*
 * Opens a story from the home tab's stories row while the choreographer is paused, so time passes
 * only as the waits step the main looper. The story page is laid out at a fixed size until its
 * action button exists. The tests then check that the action button opens reminder editor step 1,
 * that the heart sets is_chosen for the story in Room, and that share starts an activity.
 */
package app.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ids.ResourceIds;
import app.reminder.editor.ReminderEditorStep1Fragment;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import testsupport.DrugScreensTest;

/** The home stories row opens a story; its action button acts; the heart marks the story chosen in Room; share. */
public class StoriesFragmentTest extends DrugScreensTest {

    /**
     * Frames no longer move the clock on by themselves (each story runs ten seconds), so the test lets time pass
     * a frame at a time while it waits.
     */
    private static void waitWithFrames(String what, BooleanSupplier condition) {
        // Each poll first advances the main looper by 16 ms, about one frame, before checking the
        // condition.
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.getAsBoolean();
        });
    }

    private View openStory(String title) {
        openMain();
        RecyclerView row = (RecyclerView) main.getCurrentFragment().getView().findViewById(ResourceIds.main_stories_rv);
        later();
        // With frames paused, the story's timer advances only through waitWithFrames.
        ShadowChoreographer.setPaused(true);
        // shown collects the row texts for the failure message and is set to null once the title
        // is tapped; if no row matches, the assert fails listing what the row showed.
        String shown = "";
        for (View story : rows(row)) {
            shown += texts(story);
            if (texts(story).contains(title)) {
                story.performClick();
                shown = null;
                break;
            }
        }
        assertNull("no story '" + title + "' in the row: " + shown, shown);
        StoriesFragment stories = screenWithFrames(StoriesFragment.class);
        View root = stories.getView();
        waitWithFrames("the story's page", () -> {
            // The root is measured and laid out at 1080 by 1920 on each check, and the wait ends
            // once the action button is in the view tree.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return root.findViewById(ResourceIds.stories_action_btn) != null;
        });
        return root;
    }

    private <T extends androidx.fragment.app.Fragment> T screenWithFrames(Class<T> type) {
        // Like the base class's wait for a shown screen, but each check also steps a frame.
        waitWithFrames(type.getSimpleName() + " on top", () -> type.isInstance(main.getCurrentFragment()) && main.getCurrentFragment().getView() != null);
        return type.cast(main.getCurrentFragment());
    }

    private static int chosen(long id) {
        // sql returns the query's single number, here the story's is_chosen flag.
        return sql("SELECT is_chosen FROM stories WHERE id = " + id);
    }

    @Test
    public void theRemindersStoryOpensTheReminderEditor() {
        View root = openStory(RuntimeEnvironment.getApplication().getString(me.pills2.app.R.string.stories2_preview_title));
        View action = root.findViewById(ResourceIds.stories_action_btn);
        assertEquals(View.VISIBLE, action.getVisibility());
        action.performClick();
        screenWithFrames(ReminderEditorStep1Fragment.class);
    }

    @Test
    public void theHeartMarksTheStoryChosenAndShareSendsIt() {
        View root = openStory(RuntimeEnvironment.getApplication().getString(me.pills2.app.R.string.stories2_preview_title));
        // Row 2 of the stories table is read as the story opened by that title.
        assertEquals(0, chosen(2));
        root.findViewById(ResourceIds.stories_favorite_btn).performClick();
        waitWithFrames("is_chosen in Room", () -> chosen(2) == 1);

        root.findViewById(ResourceIds.stories_share_btn).performClick();
        // Share starts an activity right away.
        assertNotNull("a share intent", shadowOf(main).getNextStartedActivity());
    }
}
