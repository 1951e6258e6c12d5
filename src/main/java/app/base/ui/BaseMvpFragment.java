package app.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.util.AppExtensionsKt;
import me.pills2.app.R;

/**
 * This class represents base functionality for fragment.
 */
public abstract class BaseMvpFragment extends com.arellomobile.mvp.MvpAppCompatFragment implements BaseMvpView {

    /**
     * Defaults to the back icon; subclasses override getNavigationIcon to change it.
     */
    @DrawableRes public int navigationIconRes = R.drawable.ic_back_btn;
    public boolean toolbarHidden;
    @Nullable public Toolbar toolbar;
    public View.OnClickListener navigationClickListener = view -> onNavigateBack();

    /**
     * Returns title for Toolbar
     */
    public String getTitle() {
        // Empty by default, so fragments without an override clear the shared toolbar title.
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
     * onPreCreate runs before parent creation, so subclasses can prepare state first.
     */
    @Override public void b(@Nullable Bundle savedInstanceState) {
        onPreCreate();
        super.b(savedInstanceState);
    }

    /**
     * A fragment with no toolbar of its own and not hidden takes over the activity toolbar.
     * Otherwise the activity toolbar is hidden, and the fragment's own toolbar, which may be null,
     * becomes the action bar.
     */
    @Override public void a(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (!isToolbarHidden() && getToolbar() == null) {
            Toolbar toolbar = getBaseActivity().getToolbar();
            // An activity without a toolbar leaves the fragment without one; nothing throws here.
            if (toolbar != null) {
                AppExtensionsKt.show(toolbar);
                getBaseActivity().a(toolbar);
                AppExtensionsKt.setTitle(this, getTitle());
                setupToolbar(toolbar);
            }
        } else {
            Toolbar toolbar = getBaseActivity().getToolbar();
            if (toolbar != null) {
                AppExtensionsKt.hide(toolbar);
            }
            getBaseActivity().a(getToolbar());
        }
    }

    @Override public void L0() {
        super.L0();
        initViews();
    }

    public final void setupToolbar(@NonNull Toolbar toolbar) {
        toolbar.setNavigationIcon(getNavigationIcon());
        toolbar.setNavigationOnClickListener(navigationClickListener);
    }

    public final void onNavigateBack() {
        ComponentActivity activity = p0();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Throws IllegalStateException when the fragment is detached or the host is not a
     * BaseMvpActivity.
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
