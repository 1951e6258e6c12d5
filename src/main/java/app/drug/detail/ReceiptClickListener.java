/*
 * Click handler that shows an alert with the drug receipt message and a single understood button
 * whose null listener only closes the dialog. The dialog is built on the fragment's activity and
 * shown through safeShow.
 */
package app.drug.detail;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.util.AppExtensionsKt;
import me.pills2.app.R;

public final class ReceiptClickListener implements View.OnClickListener {
    public final DrugFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity returns null when the fragment is not attached to an activity; the click
        // then does nothing.
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.drug_receipt_dialog_message);
            builder.setPositiveButton(R.string.common_understood, null);
            AlertDialog dialog = builder.create();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(this\u2026ood, null)\n    }.create()");
            AppExtensionsKt.safeShow(dialog, activity);
        }
    }

    public ReceiptClickListener(DrugFragment par1fragment) {
        this.fragment = par1fragment;
    }
}
