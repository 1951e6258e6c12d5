package app.base.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.pills2.app.R;

/**
 * Error display goes to the host activity, so the sheet must be attached to a BaseMvpActivity.
 */
public abstract class BaseMvpBottomSheet extends com.arellomobile.mvp.MvpAppCompatDialogFragment implements BaseMvpView {

    @Override public void showNoConnectionError() {
        getBaseActivity().showNoConnectionError();
    }

    @Override public void showRequestError() {
        getBaseActivity().showRequestError();
    }

    public abstract void initViews();

    /**
     * The toolbar theme is set before super so that the parent create step sees it; the dialog
     * style is applied afterward.
     */
    @Override public void b(@Nullable Bundle savedInstanceState) {
        setupToolbarTheme();
        super.b(savedInstanceState);
        a(0, R.style.RoundedBottomSheetDialogTheme);
    }

    public abstract void setupToolbarTheme();

    /**
     * Views are initialised after the parent step runs, so subclasses can use the inflated layout.
     */
    @Override public void L0() {
        super.L0();
        initViews();
    }

    @Override @NonNull public Dialog f(@Nullable Bundle savedInstanceState) {
        return new com.google.android.material.bottomsheet.BottomSheetDialog(T0(), b0_3);
    }

    /**
     * Throws instead of returning null, so error calls fail loudly when the sheet is detached or
     * the host activity is of another type.
     */
    public final BaseMvpActivity getBaseActivity() {
        Object activity = p0();
        BaseMvpActivity baseActivity = activity instanceof BaseMvpActivity ? (BaseMvpActivity) activity : null;
        if (baseActivity != null) {
            return baseActivity;
        } else {
            throw new IllegalStateException("Fragment should be attached to BaseActivity");
        }
    }
}
