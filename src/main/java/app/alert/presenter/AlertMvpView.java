package app.alert.presenter;

import app.base.ui.BaseMvpView;

/**
 * Each method below has a matching command in AlertMvpViewState. Adding or renaming a method here
 * also needs a new override and command there.
 */
public interface AlertMvpView extends BaseMvpView {
    void hideCurrentIndicator();

    void showCurrentIndicator();

    void cancelNotification();

    void setupViewPagers();

    void hideMissedViews();

    void hideTypeButton();

    void finish();

    /**
     * Passing true or false is recorded with the call, so the last value given is the one
     * replayed.
     */
    void setNavigationTextState(boolean missedTextVisible);

    void showMissedViews();

    void hideMissedIndicator();

    void showMissedIndicator();

    void showCurrentAlertViews();

    void hideCurrentAlertViews();

    /**
     * The loading indicator goes away once today's intakes are in.
     */
    void hideProgress();

    /**
     * The error commands recorded by AlertMvpViewState under their earlier names.
     */
    default void showErrorUndefined() {
        showRequestError();
    }

    default void showErrorNoInternetConnection() {
        showNoConnectionError();
    }
}
