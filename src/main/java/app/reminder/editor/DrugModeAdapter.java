/*
 * Drop-down adapter for the application-mode field; each item's label is the mode's string
 * resource, fetched through the owning step-one fragment so the list matches the text the click
 * listener writes.
 */
package app.reminder.editor;

import android.content.Context;

import editor.intaketime.LabeledArrayAdapter;
import ru.lorvatix.data.model.DrugApplicationMode;

public final class DrugModeAdapter extends LabeledArrayAdapter {
    public final ReminderEditorStep1Fragment owner;

    public DrugModeAdapter(ReminderEditorStep1Fragment reminderEditorStep1Fragment, Context context, int resource, Object[] objectArray) {
        super(context, resource, objectArray);
        this.owner = reminderEditorStep1Fragment;
    }

    @Override
    public String formatLabel(Context context, Object object) {
        DrugApplicationMode mode = (DrugApplicationMode) object;
        return ReminderEditorStep1Fragment.access$modeDescriptionOf(this.owner, mode);
    }
}
