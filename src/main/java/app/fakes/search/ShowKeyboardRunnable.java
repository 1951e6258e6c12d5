/*
 * Task posted from the fake search screen that shows the keyboard for its field when it runs; a
 * null field fails the check before showKeyboard is called.
 */
package app.fakes.search;
import app.util.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.widget.EditText;

public final class ShowKeyboardRunnable implements Runnable {
    public final EditText editText;

    @Override
    public final void run() {
        EditText editText = this.editText;
        Intrinsics.checkExpressionValueIsNotNull(editText, "this");
        AppExtensionsKt.showKeyboard(editText);
    }

    public ShowKeyboardRunnable(EditText editText) {
        this.editText = editText;
    }
}
