/*
 * Handles a pick from the unit dropdown. It writes the unit's description into the unit text field
 * and stores the unit as the fragment's selectedUnit, so the shown text and the stored choice come
 * from the same item.
 */
package app.reminder.editor;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import me.pills2.app.R;
import ru.lorvatix.data.model.DrugUnit;

public final class DrugUnitItemClickListener implements AdapterView.OnItemClickListener {

    public final ReminderEditorStep1Fragment fragment;

    public DrugUnitItemClickListener(ReminderEditorStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object itemAtPosition = parent.getItemAtPosition(position);
        // Any item that is not a DrugUnit is ignored, and the earlier text and selectedUnit stay
        // as they were.
        if (itemAtPosition instanceof DrugUnit) {
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) fragment.getCachedView(R.id.drug_unit_textview);
            DrugUnit it = (DrugUnit) itemAtPosition;
            autoCompleteTextView.setText(ReminderEditorStep1Fragment.unitDescriptionOf(fragment, it));
            // Set after the text, from the same item.
            fragment.selectedUnit = it;
        }
    }
}
