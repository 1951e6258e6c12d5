/*
 * When run, opens the soft keyboard for the given autocomplete field. Being a Runnable, it can be
 * posted to a queue and run later rather than at once.
 */
package app.reminder.editor;

import kotlin.jvm.internal.Intrinsics;

import android.widget.AutoCompleteTextView;

import app.util.AppExtensionsKt;

public final class DropDownRunnable implements Runnable {

    public final AutoCompleteTextView dropDownView;

    public DropDownRunnable(AutoCompleteTextView dropDownView) {
        this.dropDownView = dropDownView;
    }

    @Override
    public final void run() {
        AutoCompleteTextView view = dropDownView;
        Intrinsics.checkExpressionValueIsNotNull(view, "this");
        AppExtensionsKt.showKeyboard(view);
    }
}
