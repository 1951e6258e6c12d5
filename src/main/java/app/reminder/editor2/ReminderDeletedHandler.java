/*
 * Success callback of the reminder delete request. The emitted result is ignored, and the view
 * state receives onReminderDeleted.
 */
package app.reminder.editor2;

public final class ReminderDeletedHandler<T> implements io.reactivex.functions.Consumer {
    public final ReminderPresenter presenter;

    public ReminderDeletedHandler(ReminderPresenter reminderPresenter) {
        this.presenter = reminderPresenter;
    }

    @Override
    public void accept(Object result) {
        this.presenter.viewState.onReminderDeleted();
    }
}
