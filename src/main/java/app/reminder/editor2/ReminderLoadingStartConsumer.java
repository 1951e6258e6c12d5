/*
 * doOnSubscribe hook of the reminder delete request: it turns loading on as soon as the request is
 * subscribed, before any result arrives.
 */
package app.reminder.editor2;

public final class ReminderLoadingStartConsumer<T> implements io.reactivex.functions.Consumer {
    public final ReminderPresenter presenter;

    public ReminderLoadingStartConsumer(ReminderPresenter reminderPresenter) {
        this.presenter = reminderPresenter;
    }

    @Override
    public void accept(Object disposable) {
        this.presenter.viewState.showLoading(true);
    }
}
