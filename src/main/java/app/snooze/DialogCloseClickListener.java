/*
 * Dismisses the stored dialog whenever the attached view is clicked; nothing else is done, and the
 * dialog reference is held for the listener's lifetime.
 */
package app.snooze;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogCloseClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
