package app.fakes.search;

import a0.r.c.j;

import android.widget.EditText;

/**
 * Deferred task that passes the field to the keyboard helper once the delayed post fires.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final EditText editText;

    @Override
    public final void run() {
        EditText editText = this.editText;
        j.a(editText, "this");
        b0.a.a.a.c.e(editText);
    }

    public ShowKeyboardRunnable(EditText editText) {
        this.editText = editText;
    }
}
