package app.snooze;

import kotlin.jvm.functions.Function0;
import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final a_2 action;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.action.a();
    }

    public CancelDialogListener(a_2 action) {
        this.action = action;
    }
}
