/*
 * Forwards a click on one alert button to the matching AlertActionListener callback, passing along
 * the IntakeModel captured when the listener was built. AlertView.bindItem creates one instance
 * per button: index 0 is close, 1 is snooze, 2 is take and 3 is cancel.
 */
package ru.lorvatix.util.view;

import app.intake.IntakeModel;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final Object listener;
    public final Object item;

    @Override
    public final void onClick(View view) {
        // The casts assume that the listener is an AlertActionListener and the item is an
        // IntakeModel, which is what bindItem always passes.
        switch (this.index) {
            case 0:
                ((AlertView.AlertActionListener) this.listener).onClose((IntakeModel) this.item);
                return;
            case 1:
                ((AlertView.AlertActionListener) this.listener).onSnooze((IntakeModel) this.item);
                return;
            case 2:
                ((AlertView.AlertActionListener) this.listener).onTake((IntakeModel) this.item);
                return;
            case 3:
                ((AlertView.AlertActionListener) this.listener).onCancel((IntakeModel) this.item);
                return;
            default:
                // Any index outside 0 to 3 ends here, and throwing null raises a
                // NullPointerException.
                throw null;
        }
    }

    public ActionClickListener(int index, Object listener, Object item) {
        this.index = index;
        this.listener = listener;
        this.item = item;
    }
}
