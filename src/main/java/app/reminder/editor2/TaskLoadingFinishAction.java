/*
 * doFinally hook of the intake-status request: it hides loading once the request succeeds, fails
 * or is disposed.
 */
package app.reminder.editor2;

public final class TaskLoadingFinishAction implements io.reactivex.functions.Action {
    public final ReminderPresenter presenter;

    public TaskLoadingFinishAction(ReminderPresenter reminderPresenter) {
        this.presenter = reminderPresenter;
    }

    @Override
    public final void run() {
        this.presenter.viewState.showLoading(false);
    }
}
