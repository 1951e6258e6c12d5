/*
 * Runs a stored no-argument function when a dialog is cancelled, for example by the back key or a
 * touch outside, rather than by a button.
 */
package app.snooze;

import kotlin.jvm.functions.Function0;
import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final Function0 action;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.action.invoke();
    }

    public CancelDialogListener(Function0 action) {
        this.action = action;
    }
}
