/*
 * Success callback of the intake-status request. The emitted value is ignored, and the view state
 * receives onTaskStatusChanged.
 */
package app.reminder.editor2;

public final class TaskStatusChangedConsumer<T> implements io.reactivex.functions.Consumer {
    public final ReminderPresenter presenter;

    public TaskStatusChangedConsumer(ReminderPresenter reminderPresenter) {
        this.presenter = reminderPresenter;
    }

    @Override
    public void accept(Object result) {
        this.presenter.viewState.onTaskStatusChanged();
    }
}
