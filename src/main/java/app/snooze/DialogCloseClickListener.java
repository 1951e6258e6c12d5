package app.snooze;

import android.view.View;

import u.b.k.j;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final j dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogCloseClickListener(j dialog) {
        this.dialog = dialog;
    }
}
