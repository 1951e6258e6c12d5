package app.reminder.editor2;

import app.util.AppExtensionsKt;

/**
 * Logs a failed status change, then hands the error to the presenter's shared error handling.
 */
public final class TaskStatusErrorConsumer<T> implements x.a.v.c {
    public final ReminderPresenter presenter;

    public TaskStatusErrorConsumer(ReminderPresenter reminderPresenter) {
        this.presenter = reminderPresenter;
    }

    @Override
    public void a(Object o) {
        // The cast holds because this consumer is only attached as an error callback.
        Throwable th = (Throwable) o;
        ReminderPresenter reminderPresenter = this.presenter;
        a0.r.c.j.a((Object) th, "it");
        AppExtensionsKt.logError(reminderPresenter, "Error while changing intake status", th);
        ReminderView viewState = this.presenter.d_3;
        a0.r.c.j.a(viewState, "viewState");
        this.presenter.handleError(viewState, th);
    }
}
