/*
 * Reminder editor screen callbacks: create, update and delete results, a limit error and a loading
 * flag.
 */
package app.reminder.editor;

import app.base.ui.BaseMvpView;

public interface ReminderEditorView extends BaseMvpView {
    void onReminderCreated();

    void onReminderDeleted();

    void onReminderUpdated();

    void showLimitError();

    void showLoading(boolean z);
}
