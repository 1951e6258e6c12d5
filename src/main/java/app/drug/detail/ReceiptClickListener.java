package app.drug.detail;

import android.view.View;

import androidx.appcompat.app.AlertController;

import app.util.AppExtensionsKt;
import me.pills2.app.R;

public final class ReceiptClickListener implements View.OnClickListener {
    public final DrugFragment fragment;

    @Override
    public final void onClick(View view) {
        // The fragment may already be detached, in which case there is no activity and no dialog
        // is shown.
        u.l.a.e activity = this.fragment.p0();
        if (activity != null) {
            u.b.k.j.a_2 builder = new u.b.k.j.a_2(activity);
            AlertController.b params = builder.a;
            params.h = params.a.getText(R.string.drug_receipt_dialog_message);
            // A single dismiss button with no listener; the dialog only informs.
            builder.a(R.string.common_understood, null);
            u.b.k.j dialog = builder.a();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(this\u2026ood, null)\n    }.create()");
            // Shown through safeShow rather than show, so display is routed through the app's
            // guarded helper.
            AppExtensionsKt.safeShow(dialog, activity);
        }
    }

    public ReceiptClickListener(DrugFragment par1fragment) {
        this.fragment = par1fragment;
    }
}
