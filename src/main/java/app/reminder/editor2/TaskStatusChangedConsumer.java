package app.reminder.editor2;

/**
 * Tells the view the task status changed; the emitted value is ignored.
 */
public final class TaskStatusChangedConsumer<T> implements x.a.v.c {
    public final ReminderPresenter presenter;

    public TaskStatusChangedConsumer(ReminderPresenter reminderPresenter) {
        this.presenter = reminderPresenter;
    }

    @Override
    public void a(Object result) {
        this.presenter.d_3.onTaskStatusChanged();
    }
}
