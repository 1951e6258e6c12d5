package app.reminder.presenter;

import app.base.ui.BaseMvpView;
import ru.lorvatix.data.model.ReminderModel;

/**
 * Screen callbacks. Errors come from BaseMvpView.
 */
public interface ReminderView extends BaseMvpView {
    void onWaterReminderCreated();

    void onEditReminder(ReminderModel reminderModel);

    void showLoading(boolean loading);
}
