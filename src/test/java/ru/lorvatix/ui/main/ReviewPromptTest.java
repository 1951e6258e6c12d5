/*
 * Exercises the rating prompt MainActivity shows after reminders are created, using the shared
 * preference keys reminder_created_count, review_status and review_postponed_trigger_time. Tests
 * either create reminders through the editor with createReminder, or set the count to 1 and call
 * onReminderCreated directly, then read the dialog with prompt. Each branch (high rating, low
 * rating, later, skip) is checked by the stored status and by whether a later onReminderCreated
 * brings the prompt back. The low rating goes on to ReviewStep2Fragment and the stub backend's
 * review list.
 */
package ru.lorvatix.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import app.ids.ResourceIds;
import app.main.HomeFragment;
import app.review.ReviewStep2Fragment;
import app.usecase.ReviewStatus;
import java.time.Duration;
import me.pills2.app.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import ru.lorvatix.StartedAppTest;
import stubserver.Store;

/** The rating prompt after the second reminder created, its store / text review / later branches. */
public class ReviewPromptTest extends StartedAppTest {

    @Test
    public void secondCreatedReminderBringsThePromptAndAHighRatingOpensTheStore() {
        MainActivity activity = startMain();
        createReminder(activity, "Omez");
        // A single created reminder is not enough to bring the prompt.
        assertNull("no prompt after the first reminder", prompt());
        createReminder(activity, "Nurofen");
        Dialog prompt = prompt();

        ((RatingBar) prompt.findViewById(R.id.ratingBar)).setRating(5f);
        // A rating of 5 closes the prompt and starts the store intent, with no further button to
        // press.
        assertFalse(prompt.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        // With its package set, the view intent can be handled only by that app.
        assertEquals("com.android.vending", store.getPackage());
        assertEquals(ReviewStatus.RATED.code, prefs().getInt("review_status", -1));
        // Calling onReminderCreated directly stands for one more reminder without going through
        // the editor again.
        activity.onReminderCreated();
        assertNull("rated: never asked again", prompt());
    }

    @Test
    public void lowRatingSendsTheTextReview() {
        MainActivity activity = startMain();
        // A count of 1 makes the next onReminderCreated the second reminder, the one that brings
        // the prompt in the first test.
        prefs().edit().putInt("reminder_created_count", 1).commit();
        activity.onReminderCreated();
        ((RatingBar) prompt().findViewById(R.id.ratingBar)).setRating(3f);
        // A rating of 3 opens the text review step; idle runs the fragment transaction before
        // getCurrentFragment is read.
        idle();
        ReviewStep2Fragment review = (ReviewStep2Fragment) activity.getCurrentFragment();
        ((EditText) review.requireView().findViewById(ResourceIds.review_text)).setText("Too many taps to add a pill");
        review.requireView().findViewById(ResourceIds.review_step2_send_btn).performClick();

        // Reviews are matched by the current user's id so that reviews by other users in the stub
        // store cannot satisfy the wait.
        long user = backend.state().userByToken(token()).id;
        waitFor("review/create", () -> backend.state().reviews().stream().anyMatch(r -> r.userId == user));
        Store.Review sent = backend.state().reviews().stream().filter(r -> r.userId == user).findFirst().get();
        assertEquals(3, sent.rating);
        assertEquals("Too many taps to add a pill", sent.text);
        // Once the review is sent, the activity returns to the home screen.
        waitFor("back where the prompt came up", () -> activity.getCurrentFragment() instanceof HomeFragment);
    }

    @Test
    public void laterAsksAgainInTwoWeeksAndSkipNever() {
        MainActivity activity = startMain();
        prefs().edit().putInt("reminder_created_count", 1).commit();
        activity.onReminderCreated();
        prompt().findViewById(R.id.rate_later).performClick();
        assertEquals(ReviewStatus.POSTPONED.code, prefs().getInt("review_status", -1));
        // Expected trigger in epoch seconds: now plus 14 × 24 × 3600 = 1,209,600 s, and the delta
        // of 5 allows for seconds passed since the click.
        long inTwoWeeks = System.currentTimeMillis() / 1000 + 14 * 24 * 3600;
        assertEquals(inTwoWeeks, prefs().getLong("review_postponed_trigger_time", 0), 5);
        activity.onReminderCreated();
        // While postponed and before the trigger time, a new reminder brings no prompt.
        assertNull("not before two weeks", prompt());

        // A trigger one second in the past makes the next reminder bring the prompt again.
        prefs().edit().putLong("review_postponed_trigger_time", System.currentTimeMillis() / 1000 - 1).commit();
        activity.onReminderCreated();
        prompt().findViewById(R.id.rate_skip).performClick();
        assertEquals(ReviewStatus.SKIPPED.code, prefs().getInt("review_status", -1));
        activity.onReminderCreated();
        assertNull("skipped: never asked again", prompt());
    }

    /** The rating dialog, which comes up 2 s after a reminder was created (null when it does not). */
    private static Dialog prompt() {
        // idleFor runs everything posted on the main looper within the next two seconds, including
        // the delayed prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return an older or dismissed dialog, so a dialog counts only while
        // it is showing and contains the rating bar.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.ratingBar) != null ? dialog : null;
    }

    /** Home's add button, a drug name on step 1, the defaults of step 2, done. */
    private void createReminder(MainActivity activity, String name) {
        // The user's reminder count on the backend is taken first so the wait below can see
        // exactly one more.
        int before = backend.state().reminders(backend.state().userByToken(token()).id).size();
        ((HomeFragment) activity.getCurrentFragment()).requireView().findViewById(ResourceIds.fab_add_btn).performClick();
        idle();
        View step1 = activity.getCurrentFragment().requireView();
        ((EditText) step1.findViewById(ResourceIds.editor_drug_name_autocomplete)).setText(name);
        // Step 1 needs only the drug name; step 2 is accepted with its defaults.
        step1.findViewById(ResourceIds.calendar_editor_step1_done_btn).performClick();
        idle();
        activity.getCurrentFragment().requireView().findViewById(ResourceIds.editor_step2_done_btn).performClick();
        // Saving is asynchronous, so the test waits on the backend's reminder count before
        // checking the screen.
        waitFor("the reminder saved", () -> backend.state().reminders(backend.state().userByToken(token()).id).size() == before + 1);
        waitFor("back home", () -> activity.getCurrentFragment() instanceof HomeFragment);
    }
}
