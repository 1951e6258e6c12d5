/*
 * Casts its argument to View and passes it to the wrapped action; a null argument is skipped, and
 * the same a0.n.a value is always returned.
 */
package app.snooze;

import a0.r.b.b;
import android.view.View;

public final class ViewActionAdapter extends a0.r.c.k implements b {
    public final b action;

    @Override
    public Object a(Object obj) {
        View view = (View) obj;
        if (view != null) {
            this.action.a(view);
        }
        return a0.n.a;
    }

    public ViewActionAdapter(b action) {
        super(1);
        this.action = action;
    }
}
