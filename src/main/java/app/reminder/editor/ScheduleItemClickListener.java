/*
 * Handles a pick in the schedule drop-down: writes the schedule's title into the field, stores it
 * as the fragment's selectedSchedule and updates which period views are shown for it.
 */
package app.reminder.editor;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.ids.ResourceIds;
import ru.lorvatix.data.model.Schedule;

public final class ScheduleItemClickListener implements AdapterView.OnItemClickListener {
    public final ReminderEditorStep2Fragment fragment;

    public ScheduleItemClickListener(ReminderEditorStep2Fragment reminderEditorStep2Fragment) {
        this.fragment = reminderEditorStep2Fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Object item = adapterView.getItemAtPosition(position);
        // Other item types are ignored.
        if (item instanceof Schedule) {
            AutoCompleteTextView textView = (AutoCompleteTextView) this.fragment.findViewCached(ResourceIds.schedule_textview);
            Schedule schedule = (Schedule) item;
            textView.setText(ReminderEditorStep2Fragment.access$scheduleTitle(this.fragment, schedule));
            this.fragment.selectedSchedule = schedule;
            // Called after storing, so visibility follows the new selection.
            this.fragment.updatePeriodVisibility(this.fragment.selectedSchedule);
        }
    }
}
