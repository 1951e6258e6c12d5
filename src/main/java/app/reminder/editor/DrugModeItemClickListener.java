/*
 * Handles a pick in the application-mode drop-down by writing the mode's label into the field and
 * storing the mode in the fragment's selectedModeApplication, which the done button later copies
 * into the draft.
 */
package app.reminder.editor;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.ids.ResourceIds;
import ru.lorvatix.data.model.DrugApplicationMode;

public final class DrugModeItemClickListener implements AdapterView.OnItemClickListener {
    public final ReminderEditorStep1Fragment fragment;

    public DrugModeItemClickListener(ReminderEditorStep1Fragment reminderEditorStep1Fragment) {
        this.fragment = reminderEditorStep1Fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Object item = adapterView.getItemAtPosition(position);
        // Anything other than a DrugApplicationMode is ignored, leaving the text and the selection
        // unchanged.
        if (item instanceof DrugApplicationMode) {
            AutoCompleteTextView textView = (AutoCompleteTextView)this.fragment.findViewCached(ResourceIds.mode_application_textview);
            DrugApplicationMode mode = (DrugApplicationMode)item;
            textView.setText(ReminderEditorStep1Fragment.access$modeDescriptionOf(this.fragment, mode));
            this.fragment.selectedModeApplication = mode;
        }
    }
}
