/*
 * View callbacks that the reminder presenter drives: the loading flag, deletion done and status
 * changed.
 */
package app.reminder.editor2;

import app.base.ui.BaseMvpView;

public interface ReminderView extends BaseMvpView {
    void showLoading(boolean z);

    void onReminderDeleted();

    void onTaskStatusChanged();
}
