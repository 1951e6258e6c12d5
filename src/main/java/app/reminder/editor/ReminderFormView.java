/*
 * The calls the reminder form presenter makes on its step-one screen.
 */
package app.reminder.editor;

import app.base.ui.BaseMvpView;
import ru.lorvatix.data.model.ReminderModel;

public interface ReminderFormView extends BaseMvpView {
    void showNameError();

    void goToStep2(ReminderModel reminder);

    void displayData(ReminderModel reminderModel);
}
