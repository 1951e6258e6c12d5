/*
 * doOnSubscribe hook of the intake-status request: it turns loading on when the request is
 * subscribed, before its result arrives.
 */
package app.reminder.editor2;

public final class TaskLoadingStartConsumer<T> implements io.reactivex.functions.Consumer {
    public final ReminderPresenter presenter;

    public TaskLoadingStartConsumer(ReminderPresenter reminderPresenter) {
        this.presenter = reminderPresenter;
    }

    @Override
    public void accept(Object disposable) {
        this.presenter.viewState.showLoading(true);
    }
}
