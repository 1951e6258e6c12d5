/*
 * Calls dismiss() on the stored dialog whenever the attached view is clicked; nothing else is
 * done.
 */
package app.snooze;

import android.view.View;

import u.b.k.j;

public final class DismissOnClickListener implements View.OnClickListener {
    public final j dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissOnClickListener(j dialog) {
        this.dialog = dialog;
    }
}
