/*
 * Base fragment that sends each framework lifecycle callback through a short-named step a subclass
 * can override, then sets up the activity's shared toolbar once the view exists. In the
 * view-created step it takes one of two paths. The first shows the activity's toolbar, makes it
 * the action bar, titles it and sets its back icon and click handler. The second, used when the
 * fragment hides the toolbar or has its own, hides the activity's toolbar and installs the
 * fragment's toolbar instead. Errors go to the hosting BaseMvpActivity, so the fragment must be
 * attached to one.
 */
package app.base.ui;

import android.os.Bundle;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util.AppExtensionsKt;
import me.pills2.app.R;

/**
 * This class represents base functionality for fragment.
 */
public abstract class BaseMvpFragment extends com.arellomobile.mvp.MvpAppCompatFragment implements BaseMvpView {

    /**
     * Back arrow by default; setupToolbar reads it at view creation, so a subclass must change it
     * before then.
     */
    @DrawableRes public int navigationIconRes = R.drawable.ic_back_btn;
    /**
     * When true, the view-created step hides the activity's toolbar instead of showing it.
     */
    public boolean toolbarHidden;
    /**
     * When set, the activity's toolbar is hidden and this one is installed as the action bar.
     */
    @Nullable public Toolbar toolbar;
    /**
     * By default navigation acts like the system back button; replace it before the view is
     * created to change that.
     */
    public View.OnClickListener navigationClickListener = view -> onNavigateBack();

    /**
     * Returns title for Toolbar
     */
    public String getTitle() {
        // Empty by default, so the toolbar title is blank unless a subclass overrides this.
        return "";
    }

    @Override public void showError(@NonNull String message) {
        getBaseActivity().showError(message);
    }

    @Override public void showRequestError() {
        getBaseActivity().showRequestError();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override public void showNoConnectionError() {
        getBaseActivity().showNoConnectionError();
    }

    @DrawableRes public int getNavigationIcon() {
        return navigationIconRes;
    }

    public boolean isToolbarHidden() {
        return toolbarHidden;
    }

    public abstract void initViews();

    public void onPreCreate() {
    }

    /**
     * The hook runs before super.onCreate, so subclass work placed in it happens ahead of the
     * framework's creation step.
     */
    public void b(@Nullable Bundle savedInstanceState) {
        onPreCreate();
        super.onCreate(savedInstanceState);
    }

    public void a(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Not hidden and no own toolbar: use the activity's toolbar. Hidden, or an own toolbar
        // already set: hide the activity's toolbar and install the own one.
        if (!isToolbarHidden() && getToolbar() == null) {
            Toolbar toolbar = getBaseActivity().getToolbar();
            // If the activity never set a toolbar, nothing is configured on this path.
            if (toolbar != null) {
                AppExtensionsKt.show(toolbar);
                getBaseActivity().a(toolbar);
                AppExtensionsKt.setTitle(this, getTitle());
                setupToolbar(toolbar);
            }
        } else {
            Toolbar toolbar = getBaseActivity().getToolbar();
            if (toolbar != null) {
                // Hidden so the shared toolbar does not show above a fragment that hides it or
                // brings its own.
                AppExtensionsKt.hide(toolbar);
            }
            // When toolbarHidden is true and there is no own toolbar, this passes null and leaves
            // the activity without a support action bar.
            getBaseActivity().a(getToolbar());
        }
    }

    public void L0() {
        // initViews runs after the framework's onDestroyView, once on every view destruction, not
        // during view creation.
        super.onDestroyView();
        initViews();
    }

    public final void setupToolbar(@NonNull Toolbar toolbar) {
        // Icon and listener are read when this is called, so later changes to navigationIconRes or
        // navigationClickListener do not reach this toolbar.
        toolbar.setNavigationIcon(getNavigationIcon());
        toolbar.setNavigationOnClickListener(navigationClickListener);
    }

    public final void onNavigateBack() {
        ComponentActivity activity = p0();
        // A detached fragment has no activity, so a click that arrives then does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public final BaseMvpActivity getBaseActivity() {
        // Unlike onNavigateBack, this throws when the fragment is detached or hosted by another
        // activity type, so the error methods need an attached BaseMvpActivity.
        Object activity = p0();
        BaseMvpActivity baseActivity = activity instanceof BaseMvpActivity ? (BaseMvpActivity) activity : null;
        if (baseActivity != null) {
            return baseActivity;
        } else {
            throw new IllegalStateException("Fragment should be attached to BaseActivity");
        }
    }

    // The lifecycle steps below are also reachable under the short names that subclasses override
    // (b = onCreate, a(View, Bundle) = onViewCreated, L0 = onDestroyView, ...): each framework
    // callback runs the short-named step, whose base version runs the framework's own step.

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        // Each override here only forwards. A short-named override that skips super also skips the
        // framework step, and for steps such as onCreate or onStart the fragment manager then
        // throws SuperNotCalledException.
        b(savedInstanceState);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        a(view, savedInstanceState);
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

    @Override public void onStart() {
        O0();
    }

    public void O0() {
        super.onStart();
    }

    @Override public void onResume() {
        P0();
    }

    public void P0() {
        super.onResume();
    }

    @Override public void onPause() {
        Q0();
    }

    public void Q0() {
        super.onPause();
    }

    @Override public void onDestroy() {
        J0();
    }

    public void J0() {
        super.onDestroy();
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        d(outState);
    }

    public void d(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        a(requestCode, resultCode, data);
    }

    public void a(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        a(menu, inflater);
    }

    public void a(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    // Short names of the Fragment getters that subclasses call.

    @Nullable public final FragmentActivity p0() {
        return getActivity();
    }

    @NonNull public final FragmentActivity S0() {
        // Throws IllegalStateException when detached, whereas p0 returns null.
        return requireActivity();
    }

    @Nullable public final Context t0() {
        return getContext();
    }

    @NonNull public final Context T0() {
        return requireContext();
    }

    /**
     * getResources goes through requireContext, so A0 and both string getters below throw when the
     * fragment is detached.
     */
    @NonNull public final Resources A0() {
        return getResources();
    }

    @NonNull public final FragmentManager U0() {
        return getParentFragmentManager();
    }

    /**
     * setArguments throws IllegalStateException once the fragment is added and its state has been
     * saved.
     */
    public final void e(@Nullable Bundle args) {
        setArguments(args);
    }

    /**
     * Must be called with true, or the a(Menu, MenuInflater) step is never invoked.
     */
    public final void k(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    @NonNull public final String e(int resId) {
        return getString(resId);
    }

    @NonNull public final String a(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

}
