/*
 * Dismisses the dialog and then runs the callback, so the callback runs with the dialog already
 * closed. Kinds 0 and 1 do exactly the same thing, and any other kind throws a
 * NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AlertDialog;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Object dialog;
    public final Object callback;

    public DialogDismissListener(int kind, Object dialog, Object callback) {
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        if (this.kind == 0) {
            ((AlertDialog) this.dialog).dismiss();
            ((Function0) this.callback).invoke();
            return;
        }
        if (this.kind != 1) {
            throw null;
        }
        ((AlertDialog) this.dialog).dismiss();
        ((Function0) this.callback).invoke();
    }
}
