/*
 * Click handler for CounterView's step buttons: index 0 adds one and index 1 subtracts one. Both
 * first request focus, which triggers the counter's focus color.
 */
package ru.lorvatix.util.view;

import android.view.View;

public final class StepClickListener implements View.OnClickListener {
    public final int index;
    public final Object counterView;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((CounterView) this.counterView).requestFocus();
                ((CounterView) this.counterView).setCounterValue(((CounterView) this.counterView).getCounterValue() + 1);
                return;
            case 1:
                ((CounterView) this.counterView).requestFocus();
                // Subtracts only while the value is above 1, so minus stops at 1. A value of 2
                // becomes 1, 1 stays 1, and a 0 set elsewhere stays 0.
                if (((CounterView) this.counterView).getCounterValue() > 1) {
                    ((CounterView) this.counterView).setCounterValue(((CounterView) this.counterView).getCounterValue() - 1);
                    return;
                }
                return;
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }

    public StepClickListener(int index, Object counterView) {
        this.index = index;
        this.counterView = counterView;
    }
}
