package app.snooze;

import kotlin.jvm.functions.Function0;
import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final Function0 action;

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }

    public ClickActionListener(Function0 action) {
        this.action = action;
    }
}
