/*
 * Labels each DrugUnit in a dropdown with the text from
 * ReminderEditorStep1Fragment.unitDescriptionOf. DrugUnitItemClickListener writes that same text
 * into the unit field, so the list and the field show identical wording.
 */
package app.reminder.editor;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import editor.intaketime.LabeledArrayAdapter;
import ru.lorvatix.data.model.DrugUnit;

public final class DrugUnitAdapter extends LabeledArrayAdapter {

    public final ReminderEditorStep1Fragment fragment;

    public DrugUnitAdapter(ReminderEditorStep1Fragment reminderEditorStep1Fragment, Context context, int resource, Object[] items) {
        super(context, resource, items);
        this.fragment = reminderEditorStep1Fragment;
    }

    @Override
    public String formatLabel(Context context, Object o) {
        DrugUnit item = (DrugUnit) o;
        // Both arguments must be non-null, and a null one throws before a label is built. The
        // context is only checked, not used.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        } else if (item != null) {
            return ReminderEditorStep1Fragment.unitDescriptionOf(fragment, item);
        } else {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
    }
}
