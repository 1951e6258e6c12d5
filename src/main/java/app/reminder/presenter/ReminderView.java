/*
 * Commands for the reminder screen; its two defaults route the view state's error commands to the
 * inherited showRequestError and showNoConnectionError.
 */
package app.reminder.presenter;

import app.base.ui.BaseMvpView;
import ru.lorvatix.data.model.ReminderModel;

public interface ReminderView extends BaseMvpView {
    void onWaterReminderCreated();

    void onEditReminder(ReminderModel reminderModel);

    void showLoading(boolean loading);

    /**
     * The error commands recorded by ReminderViewStatePresenter under their earlier names.
     */
    default void showErrorUndefined() {
        // ReminderViewStatePresenter overrides both methods in this pair, so its own
        // showRequestError does not loop back here.
        showRequestError();
    }

    default void showErrorNoInternetConnection() {
        showNoConnectionError();
    }
}
