/*
 * Closes a dialog and then runs a function on each click of the view this listener is attached to.
 */
package app.snooze;

import kotlin.jvm.functions.Function0;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogCloseAndRunClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Function0 action;

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the action runs, so it is already closed even if the
        // action throws.
        this.dialog.dismiss();
        this.action.invoke();
    }

    public DialogCloseAndRunClickListener(AlertDialog dialog, Function0 action) {
        this.dialog = dialog;
        this.action = action;
    }
}
