/*
 * Runs a stored no-argument function when a dialog button is clicked; the button index is not
 * checked, so every button wired to this listener runs the same function.
 */
package app.snooze;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.DialogInterface;
import app.intake.IntakeModel;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
    public final Function0 action;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.action.invoke();
    }

    public ActionDialogClickListener(Activity activity, IntakeModel intakeModel, Function0 action) {
        this.action = action;
    }
}
