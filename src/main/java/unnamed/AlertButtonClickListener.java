/*
 * Handles the clicks of four alert buttons with a single class; the kind given at construction
 * picks the callback. The item is passed as an IntakeModel to onClose for 0, onSnooze for 1,
 * onTake for 2 and onCancel for 3. A null listener turns the click into a no-op.
 */
package unnamed;

import app.intake.IntakeModel;
import ru.lorvatix.util.view.AlertView;

import android.view.View;

public final class AlertButtonClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object and cast on each click, so a listener or item of the wrong type fails with
     * ClassCastException only when the button is pressed.
     */
    public final Object alertListener;
    public final Object item;

    public AlertButtonClickListener(int kind, Object alertListener, Object item) {
        this.kind = kind;
        this.alertListener = alertListener;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                AlertView.AlertActionListener closeListener = (AlertView.AlertActionListener) this.alertListener;
                if (closeListener != null) {
                    closeListener.onClose((IntakeModel) this.item);
                    return;
                }
                return;
            case 1:
                AlertView.AlertActionListener snoozeListener = (AlertView.AlertActionListener) this.alertListener;
                if (snoozeListener != null) {
                    snoozeListener.onSnooze((IntakeModel) this.item);
                    return;
                }
                return;
            case 2:
                AlertView.AlertActionListener takeListener = (AlertView.AlertActionListener) this.alertListener;
                if (takeListener != null) {
                    takeListener.onTake((IntakeModel) this.item);
                    return;
                }
                return;
            case 3:
                AlertView.AlertActionListener cancelListener = (AlertView.AlertActionListener) this.alertListener;
                if (cancelListener != null) {
                    cancelListener.onCancel((IntakeModel) this.item);
                    return;
                }
                return;
            default:
                // Any kind outside 0..3 throws a NullPointerException, because throw null raises
                // one.
                throw null;
        }
    }
}
