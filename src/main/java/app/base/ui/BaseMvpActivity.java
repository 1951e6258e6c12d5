/*
 * Base activity that fragments and bottom sheets hand their error display to. showError builds an
 * AlertDialog with one OK button. The request and no-connection variants only choose a string
 * resource before calling showError. The activity also holds a shared toolbar reference that
 * fragments read through getToolbar and pass to a(Toolbar) to install as the support action bar.
 */
package app.base.ui;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.util.AppExtensionsKt;
import me.pills2.app.R;

/**
 * Base activity that controls showing common UI error dialogs
 */
public abstract class BaseMvpActivity extends com.arellomobile.mvp.MvpAppCompatActivity implements BaseMvpView {

    /**
     * Stays null until a subclass calls setToolbar; while it is null, fragments skip toolbar
     * setup.
     */
    @Nullable public Toolbar toolbar;

    @Override public void showError(@NonNull final String message) {
        // Always cancelable and with no listener, so OK or a back press only dismisses it.
        showAlertDialog(message, true, null);
    }

    @Override public void showRequestError() {
        showError(getString(R.string.request_error_desc));
    }

    @Override public void showNoConnectionError() {
        showError(getString(R.string.no_connection_desc));
    }

    public final void showAlertDialog(@NonNull String message, boolean cancelable, @Nullable DialogInterface.OnClickListener listener) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setCancelable(cancelable);
        // A null listener is accepted; the OK button then just closes the dialog.
        builder.setPositiveButton(R.string.common_ok, listener);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        AppExtensionsKt.safeShow(dialog, this);
    }

    public final void setToolbar(@Nullable Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Nullable public final Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Makes the toolbar the action bar (the short name fragments call).
     */
    public final void a(@Nullable Toolbar toolbar) {
        // Fragments may pass null here, which happens when they hide the toolbar and have none of
        // their own.
        setSupportActionBar(toolbar);
    }
}
