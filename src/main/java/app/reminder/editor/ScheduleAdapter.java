/*
 * Drop-down adapter for the schedule field; each label is the schedule's title fetched through the
 * owning step-two fragment, matching the text ScheduleItemClickListener writes.
 */
package app.reminder.editor;

import android.content.Context;

import editor.intaketime.LabeledArrayAdapter;
import ru.lorvatix.data.model.Schedule;

public final class ScheduleAdapter extends LabeledArrayAdapter {
    public final ReminderEditorStep2Fragment owner;

    public ScheduleAdapter(ReminderEditorStep2Fragment reminderEditorStep2Fragment, Context context, int resource, Object[] objectArray) {
        super(context, resource, objectArray);
        this.owner = reminderEditorStep2Fragment;
    }

    /**
     * Assumes every item is a Schedule.
     */
    @Override
    public String formatLabel(Context context, Object object) {
        Schedule schedule = (Schedule) object;
        return ReminderEditorStep2Fragment.access$scheduleTitle(this.owner, schedule);
    }
}
