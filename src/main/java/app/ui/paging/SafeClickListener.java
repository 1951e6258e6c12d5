package app.ui.paging;

import a0.n;
import android.os.SystemClock;
import android.view.View;

public final class SafeClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final a0.r.b.b<View, n> action;
    public final long intervalMillis;

    @Override
    public void onClick(View view) {
        // With interval 1000, clicks at 5000, 5600 and 6000 run, skip and run. A skipped click
        // does not reset the timer.
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= this.intervalMillis) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            this.action.a(view);
        }
    }

    public SafeClickListener(a0.r.b.b<? super View, n> onSafeClickAction, long interval) {
        if (onSafeClickAction == null) {
            a0.r.c.j.a("onSafeClickAction");
            throw null;
        }
        this.intervalMillis = interval;
        this.action = (a0.r.b.b<View, n>) onSafeClickAction;
    }
}
