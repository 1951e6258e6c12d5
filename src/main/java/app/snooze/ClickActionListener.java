/*
 * Forwards each view click to the stored action by calling its a() method; the clicked view is not
 * passed on.
 */
package app.snooze;

import a0.r.b.a_2;
import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final a_2 action;

    @Override
    public final void onClick(View view) {
        this.action.a();
    }

    public ClickActionListener(a_2 action) {
        this.action = action;
    }
}
