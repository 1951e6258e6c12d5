package app.snooze;

import kotlin.jvm.functions.Function1;
import android.view.View;

public final class ViewActionAdapter extends kotlin.jvm.internal.Lambda implements Function1 {
    public final Function1 action;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        if (view != null) {
            this.action.invoke(view);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ViewActionAdapter(Function1 action) {
        super(1);
        this.action = action;
    }
}
