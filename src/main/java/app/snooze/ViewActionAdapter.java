package app.snooze;

import kotlin.jvm.functions.Function1;
import android.view.View;

public final class ViewActionAdapter extends kotlin.jvm.internal.Lambda implements b {
    public final b action;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        if (view != null) {
            this.action.a(view);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ViewActionAdapter(b action) {
        super(1);
        this.action = action;
    }
}
