/*
 * Drives the two-step reminder editor in the running app against the stub server, then checks both
 * what the stub stored and what the home and reminders tabs show afterwards. Each test starts the
 * app through the base class, either with openMain or, when a reminder must already be on the
 * stub, with launch, serverReminder and then main. Widgets are driven with pick, tapRow and the
 * local helpers, with an idle after each step. Asynchronous results (hints, saves, list contents)
 * are awaited with waitFor before they are asserted. The last two tests exercise the form's rules:
 * a disabled button, a field error, a warning dialog and the stub's 422.
 */
package app.reminder.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ids.ResourceIds;
import app.intake.reminder.ReminderDialogFragment;
import app.main.HomeFragment;
import app.main.RemindersTestBase;
import app.numberpicker.TimePickerDialog;
import com.google.android.material.textfield.TextInputLayout;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import me.pills2.app.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import ru.lorvatix.ui.main.MainActivity;
import ru.lorvatix.util.view.AlertView;
import stubserver.Store;

/** The two-step reminder editor: create from the home tab's add button, edit from the intake pop-up, and the form's rules. */
public class ReminderEditorTest extends RemindersTestBase {

    @Test
    public void createsAReminderThroughBothSteps() {
        // openMain returns only after the home lists have rows and the reminders are synced, so
        // the add button is tapped on a settled screen.
        MainActivity activity = openMain();
        shown(activity, HomeFragment.class).getView().findViewById(ResourceIds.fab_add_btn).performClick();
        ReminderEditorStep1Fragment step1 = shown(activity, ReminderEditorStep1Fragment.class);

        // Focus is taken before typing so that the field's text change fetches drug-name hints.
        AutoCompleteTextView name = view(step1, ResourceIds.editor_drug_name_autocomplete);
        name.requestFocus();
        name.setText("nur");
        List<String> hints = new ArrayList<>();
        // Hints come from a background fetch, so the adapter is polled until it has items; reading
        // them all lets the pick below find Nurofen by its index instead of assuming its position.
        waitFor("drug name hints", () -> name.getAdapter().getCount() > 0);
        for (int i = 0; i < name.getAdapter().getCount(); i++) {
            hints.add((String) name.getAdapter().getItem(i));
        }
        assertTrue(hints.toString(), hints.contains("Nurofen"));
        pick(name, hints.indexOf("Nurofen"));
        assertEquals("Nurofen", name.getText().toString());
        // As the asserts below show, each drop-down stores its list position plus one: unit row 3
        // is saved as unit 4, mode row 1 as mode 2, schedule row 1 as schedule 2 and recipe row 0
        // as type 1.
        pick(view(step1, ResourceIds.drug_unit_textview), 3); // capsules
        pick(view(step1, ResourceIds.mode_application_textview), 1); // after meal
        view(step1, ResourceIds.calendar_editor_step1_done_btn).performClick();

        ReminderEditorStep2Fragment step2 = shown(activity, ReminderEditorStep2Fragment.class);
        assertEquals("Nurofen", ((TextView) view(step2, ResourceIds.editor_step2_drug_name)).getText().toString());
        pick(view(step2, ResourceIds.schedule_textview), 1); // in a period
        View period = view(step2, ResourceIds.editor_step2_period_days);
        // Four taps on the period counter's plus lead to the 5-day period asserted below.
        for (int i = 0; i < 4; i++) {
            period.findViewById(ResourceIds.counter_button_plus).performClick();
        }
        pick(view(step2, ResourceIds.type_of_recipe_textview), 0); // every day
        // An hour offset from now keeps the intakes in the upcoming window that the home tab
        // checks further down.
        String first = inHours(2);
        RecyclerView times = view(step2, ResourceIds.intake_times_rv);
        assertEquals(1, rows(times).size());
        // Step 2 starts with one intake row, whose time is set through its time-picker dialog.
        setTime(times.getChildAt(0), first);
        // The added row takes the previous row's time plus two hours, for example 14:10 becomes
        // 16:10; LocalTime wraps past midnight, so 23:00 would become 01:00.
        view(step2, ResourceIds.editor_add_intake_layout).performClick();
        idle();
        String second = LocalTime.parse(first).plusHours(2).format(HH_MM);
        assertEquals(2, rows(times).size());
        assertEquals(second, timeOf(times.getChildAt(1)));
        // These four taps raise the second row's amount to the 2 tablets expected in the saved
        // map, while the first row keeps 1.
        for (int i = 0; i < 4; i++) {
            times.getChildAt(1).findViewById(ResourceIds.counter_button_plus).performClick();
        }
        // The stock switch reveals the total and remaining counters, which are saved as buyTotal
        // 20 and buyMin 5.
        view(step2, ResourceIds.add_count_reminder_switch).performClick();
        type(view(step2, ResourceIds.count_reminder_total), "20");
        type(view(step2, ResourceIds.count_reminder_remaining), "5");
        view(step2, ResourceIds.editor_step2_done_btn).performClick();

        // The save runs on the io worker threads, so the stub's list is polled rather than read
        // straight away.
        waitFor("the reminder on the server", () -> serverReminders().size() == 1);
        Store.Reminder saved = serverReminders().get(0);
        assertEquals("Nurofen", saved.name);
        assertEquals(4, saved.unit);
        assertEquals(2, saved.modeOfApplication);
        assertEquals(2, saved.schedule);
        assertEquals(Integer.valueOf(5), saved.period);
        assertEquals(1, saved.typeOfRecipe);
        assertEquals(new TreeMap<>(Map.of(LocalTime.parse(first), 1f, LocalTime.parse(second), 2f)), saved.times);
        assertEquals(Integer.valueOf(20), saved.buyTotal);
        assertEquals(Integer.valueOf(5), saved.buyMin);
        // Ten tasks is 5 days times 2 intakes a day.
        assertEquals(10, saved.tasks.size());

        // its intakes on the home tab and on the reminders tab
        RecyclerView upcoming = view(shown(activity, HomeFragment.class), ResourceIds.main_upcoming_rv);
        // The reminder's two intakes are expected as the first two of the three upcoming rows.
        waitFor("its upcoming intakes", () -> rows(upcoming).size() == 3 && rows(upcoming).get(0).contains("Nurofen")
                && rows(upcoming).get(1).contains("Nurofen"));
        // Tab 1 is the reminders tab; its day list must hold exactly the two Nurofen intakes.
        tab(activity, 1);
        RecyclerView day = view(shown(activity, app.calendar.CalendarFragment.class), ResourceIds.calendar_reminders_rv);
        waitFor("its intakes of the day", () -> rows(day).size() == 2 && rows(day).stream().allMatch(r -> r.contains("Nurofen")));
    }

    @Test
    public void editsTheReminderOpenedFromTheIntakePopUp() throws Exception {
        // Only the launcher runs here, so the reminder can be posted to the stub with the
        // registered token before the main screen opens and syncs it.
        launch();
        // times of one day (any two are due within the next 24 hours), so the new row's two hours later stays in it
        String first = "10:30", second = "12:30";
        serverReminder("Omez", first, second);
        MainActivity activity = main();
        RecyclerView upcoming = view(shown(activity, HomeFragment.class), ResourceIds.main_upcoming_rv);
        waitFor("the upcoming intakes", () -> rows(upcoming).size() == 3);
        // The first upcoming row opens the intake pop-up under the tag reminder_dialog, and the
        // edit button of its AlertView goes straight to step 2.
        tapRow(upcoming, 0);
        ReminderDialogFragment dialog = (ReminderDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("reminder_dialog");
        ((AlertView) dialog.requireView().findViewById(ResourceIds.alert_view)).getEditButton().performClick();

        ReminderEditorStep2Fragment step2 = shown(activity, ReminderEditorStep2Fragment.class);
        RecyclerView times = view(step2, ResourceIds.intake_times_rv);
        // Step 2 fills the intake times asynchronously from the stored reminder.
        waitFor("the reminder's intake times", () -> rows(times).size() == 2);
        assertEquals(List.of(first, second), List.of(timeOf(times.getChildAt(0)), timeOf(times.getChildAt(1))));
        // Nothing else is changed: the added row takes 12:30 plus two hours, which is 14:30, with
        // one tablet.
        view(step2, ResourceIds.editor_add_intake_layout).performClick();
        idle();
        view(step2, ResourceIds.editor_step2_done_btn).performClick();

        String third = LocalTime.parse(second).plusHours(2).format(HH_MM);
        // The stub's reminder is polled until it has the third time.
        waitFor("the changed reminder on the server", () -> serverReminders().get(0).times.size() == 3);
        assertEquals(1f, serverReminders().get(0).times.get(LocalTime.parse(third)), 0f);
        // 90 is three intakes times 30, the task count the stub holds for this every-day reminder
        // once the third time is added.
        assertEquals(90, serverReminders().get(0).tasks.size());
        // A successful save returns to the home tab; this waits for it.
        shown(activity, HomeFragment.class);
    }

    @Test
    public void stepOneWithoutADrugNameShowsTheNameErrorAndStays() {
        MainActivity activity = openMain();
        // openAddReminder with a source label opens step 1 directly, without going through the add
        // button.
        activity.openAddReminder("Main_screen_add");
        ReminderEditorStep1Fragment step1 = shown(activity, ReminderEditorStep1Fragment.class);
        AutoCompleteTextView name = view(step1, ResourceIds.editor_drug_name_autocomplete);
        View next = view(step1, ResourceIds.calendar_editor_step1_done_btn);
        // The next button is enabled only while the name field holds text, and clearing the field
        // disables it again.
        assertFalse(next.isEnabled());
        name.setText("Omez");
        assertTrue(next.isEnabled());
        name.setText("");
        assertFalse(next.isEnabled());

        // performClick runs the listener even on a disabled view, so this reaches the step's own
        // validation, which sets the name error and keeps step 1 shown.
        next.performClick();
        idle();
        assertEquals(activity.getString(R.string.reminder_editor_name_error),
                ((TextInputLayout) view(step1, ResourceIds.editor_drug_name_inputlayout)).getError().toString());
        assertTrue(activity.getCurrentFragment() instanceof ReminderEditorStep1Fragment);
    }

    @Test
    public void stepTwoRulesStopOrRejectTheSave() {
        MainActivity activity = openMain();
        activity.openAddReminder("Main_screen_add");
        ReminderEditorStep1Fragment step1 = shown(activity, ReminderEditorStep1Fragment.class);
        ((AutoCompleteTextView) view(step1, ResourceIds.editor_drug_name_autocomplete)).setText("Omez");
        view(step1, ResourceIds.calendar_editor_step1_done_btn).performClick();
        ReminderEditorStep2Fragment step2 = shown(activity, ReminderEditorStep2Fragment.class);
        View done = view(step2, ResourceIds.editor_step2_done_btn);

        // weekdays: saving waits for a checked day
        pick(view(step2, ResourceIds.type_of_recipe_textview), 3);
        // Row 3 is the weekdays type; until a day is checked, done stays disabled.
        assertFalse(done.isEnabled());
        step2.weekDaysToggleGroup.findViewById(R.id.calendar_editor_friday).performClick();
        idle();
        assertTrue(done.isEnabled());

        // a stock reminder must leave less than the total: the limit warning, nothing sent
        view(step2, ResourceIds.add_count_reminder_switch).performClick();
        // Remaining equal to total (10 and 10) is not below it, so the save stops at the limit
        // warning and nothing is sent.
        type(view(step2, ResourceIds.count_reminder_total), "10");
        type(view(step2, ResourceIds.count_reminder_remaining), "10");
        done.performClick();
        idle();
        // getLatestDialog returns the warning because it is the last dialog shown.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.reminder_editor_count_limit_warning),
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        warning.dismiss();
        // 5 is below the total of 10, so the save below gets past the stock check.
        type(view(step2, ResourceIds.count_reminder_remaining), "5");

        // every 24 hours is past the server's limit: its 422 shows the request error, nothing is stored
        pick(view(step2, ResourceIds.type_of_recipe_textview), 1);
        // Under the type at row 1, the first child of the extra layout is the hours counter; 23
        // taps on its plus give the 24 hours the stub refuses.
        View hours = ((android.view.ViewGroup) view(step2, ResourceIds.recipe_type_extra_layout)).getChildAt(0);
        for (int i = 0; i < 23; i++) {
            hours.findViewById(ResourceIds.counter_button_plus).performClick();
        }
        done.performClick();
        // The stub's 422 is shown in the step's error view, and the step stays open with nothing
        // stored.
        View error = view(step2, ResourceIds.error_view);
        waitFor("the request error", () -> visible(error));
        assertEquals(activity.getString(R.string.request_error_title),
                ((TextView) error.findViewById(ResourceIds.error_view_title)).getText().toString());
        assertTrue(serverReminders().isEmpty());
        assertTrue(activity.getCurrentFragment() instanceof ReminderEditorStep2Fragment);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V view(androidx.fragment.app.Fragment fragment, int id) {
        return (V) fragment.requireView().findViewById(id);
    }

    /** Taps the row's time field and sets the picked time in its dialog. */
    private static void setTime(View row, String time) {
        // The tap opens a TimePickerDialog, which becomes the latest dialog.
        row.findViewById(ResourceIds.editor_step2_intake_time_edittext).performClick();
        idle();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        LocalTime at = LocalTime.parse(time);
        dialog.picker.setTime(at.getHour(), at.getMinute(), dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The field has to show the picked time in the same HH:mm form that the asserts compare.
        assertEquals(time, timeOf(row));
    }

    private static String timeOf(View row) {
        return ((TextView) row.findViewById(ResourceIds.editor_step2_intake_time_edittext)).getText().toString();
    }

    /** Types a number into a unit counter's field. */
    private static void type(View counter, String value) {
        ((EditText) counter.findViewById(ResourceIds.counter_text)).setText(value);
        // The counter's field is read back after its text watchers have run on the main looper.
        idle();
    }
}
