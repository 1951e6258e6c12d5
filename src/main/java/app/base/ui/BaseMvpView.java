package app.base.ui;

import androidx.annotation.NonNull;

/**
 * Base view, which can show common UI errors
 */
public interface BaseMvpView extends com.arellomobile.mvp.MvpView {
    /**
     * Implementations show errors to the user; activities use alert dialogs, and fragments pass
     * the call to their activity.
     */
    void showRequestError();

    void showError(@NonNull String message);

    void showNoConnectionError();
}
