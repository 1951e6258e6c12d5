package unnamed;

import a0.r.b.a_2;
import u.b.k.j;

import android.view.View;

/**
 * Both kinds dismiss the dialog first and then call the callback's a(). Any other kind throws.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Object dialog;
    public final Object callback;

    public DialogDismissListener(int kind, Object dialog, Object callback) {
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        if (this.kind == 0) {
            ((j) this.dialog).dismiss();
            ((a_2) this.callback).a();
            return;
        }
        if (this.kind != 1) {
            throw null;
        }
        ((j) this.dialog).dismiss();
        ((a_2) this.callback).a();
    }
}
