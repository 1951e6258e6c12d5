package app.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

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
    public void b(@Nullable Bundle savedInstanceState) {
        setupToolbarTheme();
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.RoundedBottomSheetDialogTheme);
    }

    public abstract void setupToolbarTheme();

    /**
     * Views are initialised after the parent step runs, so subclasses can use the inflated layout.
     */
    public void L0() {
        super.onDestroyView();
        initViews();
    }

    @Override @NonNull public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new com.google.android.material.bottomsheet.BottomSheetDialog(T0(), getTheme());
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

    @Override public void showError(@NonNull String message) {
        getBaseActivity().showError(message);
    }

    // The lifecycle steps below are also reachable under the short names that subclasses override
    // (b = onCreate, L0 = onDestroyView, a(Bundle) = onActivityCreated, ...): each framework
    // callback runs the short-named step, whose base version runs the framework's own step.

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        b(savedInstanceState);
    }

    @Override public void onDestroyView() {
        L0();
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Nullable public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    public void a(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // Short names of the Fragment getters and of dismiss() that subclasses call.

    @Nullable public final FragmentActivity p0() {
        return getActivity();
    }

    @NonNull public final Context T0() {
        return requireContext();
    }

    public final void X0() {
        dismiss();
    }

    /**
     * Clears the views a subclass caches by id; a sheet that caches none has nothing to clear.
     */
    public void _$_clearFindViewByIdCache() {
    }
}
