/*
 * On each click of the attached view, calls dismiss() on the stored dialog and then the action's
 * a() method, always in that order.
 */
package app.snooze;

import a0.r.b.a_2;
import android.view.View;

import u.b.k.j;

public final class DismissAndRunClickListener implements View.OnClickListener {
    public final j dialog;
    public final a_2 action;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.action.a();
    }

    public DismissAndRunClickListener(j dialog, a_2 action) {
        this.dialog = dialog;
        this.action = action;
    }
}
