/*
 * Closes the drug-name suggestions and hides the keyboard when the keyboard's done action is
 * pressed in the name field.
 */
package app.reminder.editor;

import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import app.util.AppExtensionsKt;

public final class DrugNameEditorActionListener implements TextView.OnEditorActionListener {

    public final AutoCompleteTextView dropDownView;

    public DrugNameEditorActionListener(AutoCompleteTextView dropDownView) {
        this.dropDownView = dropDownView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is the platform's EditorInfo.IME_ACTION_DONE.
        if (actionId == 6) {
            dropDownView.dismissDropDown();
            AppExtensionsKt.hideKeyboard(dropDownView);
        }
        // Returning true consumes every action, so the keyboard's default handling runs for none
        // of them, including actions other than done.
        return true;
    }
}
