/*
 * Hides the soft keyboard as soon as an item is picked from the drug-name suggestions. The chosen
 * position and id are not read.
 */
package app.reminder.editor;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.util.AppExtensionsKt;

public final class DrugNameItemClickListener implements AdapterView.OnItemClickListener {

    public final AutoCompleteTextView dropDownView;

    public DrugNameItemClickListener(AutoCompleteTextView dropDownView) {
        this.dropDownView = dropDownView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        AppExtensionsKt.hideKeyboard(dropDownView);
    }
}
