/*
 * Throttles clicks: the action runs only when at least intervalMillis have passed since the last
 * accepted click, timed with elapsedRealtime so wall-clock changes have no effect.
 */
package app.ui.paging;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import android.os.SystemClock;
import android.view.View;

public final class SafeClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final kotlin.jvm.functions.Function1<View, Unit> action;
    public final long intervalMillis;

    @Override
    public void onClick(View view) {
        // Dropped clicks do not restart the wait: with interval 1000 and a click accepted at 5000,
        // a click at 5600 is dropped and one at 6000 runs.
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= this.intervalMillis) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            this.action.invoke(view);
        }
    }

    public SafeClickListener(kotlin.jvm.functions.Function1<? super View, Unit> onSafeClickAction, long interval) {
        if (onSafeClickAction == null) {
            Intrinsics.checkParameterIsNotNull(onSafeClickAction, "onSafeClickAction");
            throw null;
        }
        this.intervalMillis = interval;
        this.action = (kotlin.jvm.functions.Function1<View, Unit>) onSafeClickAction;
    }
}
