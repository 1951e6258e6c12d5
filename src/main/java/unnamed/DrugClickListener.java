package unnamed;

import app.drug.detail.DrugFragment;
import app.util.AppExtensionsKt;

import android.view.View;

/**
 * Reports a drug click to the fragment's drug analytics. Kind 0 sends the drug's id and category
 * id. Kind 1 sends the drug's name and the fixed source "Drug_screen". Any other kind throws a
 * NullPointerException.
 */
public final class DrugClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DrugClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            // The drug is fetched from the presenter at click time, so the current drug is
            // reported, not the one present when the listener was built.
            DrugFragment fragment = (DrugFragment) this.owner;
            AppExtensionsKt.getDrugAnalytics(fragment).trackDrugClick(
                    fragment.getPresenter().getDrug().getId(),
                    fragment.getPresenter().getDrug().getCategoryId());
            return;
        }
        if (this.kind != 1) {
            throw null;
        }
        DrugFragment drugFragment = (DrugFragment) this.owner;
        AppExtensionsKt.getDrugAnalytics(drugFragment).trackDrugClick(
                drugFragment.getPresenter().getDrug().getName(), "Drug_screen");
    }
}
