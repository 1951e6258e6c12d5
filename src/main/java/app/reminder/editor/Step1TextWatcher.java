/*
 * Keeps step one's next button in step with the typed text. Each change enables the button for
 * text that has any non-space character and disables it otherwise.
 */
package app.reminder.editor;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import me.pills2.app.R;
import editor.intaketime.DrugSuggestAdapter;

public final class Step1TextWatcher implements TextWatcher {

    public final ReminderEditorStep1Fragment fragment;

    public Step1TextWatcher(ReminderEditorStep1Fragment fragment, DrugSuggestAdapter adapter) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Looked up through the fragment's view cache on every change. For example, "  " leaves
        // the button disabled, while " a" enables it.
        Button nextStepButton = (Button) fragment.getCachedView(R.id.calendar_editor_step1_done_btn);
        Intrinsics.checkExpressionValueIsNotNull(nextStepButton, "calendar_editor_step1_done_btn");
        // enabled only while the entered text is not blank
        nextStepButton.setEnabled(!(s == null || kotlin.text.StringsKt.isBlank(s)));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // nothing
    }
}
