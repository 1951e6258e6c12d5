/*
 * Dialog click listener that does nothing; its single shared INSTANCE serves wherever a button
 * needs a listener but no action.
 */
package app.snooze;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
