/*
 * Shows the loading indicator when an update request is subscribed, including each resubscription
 * made by retryWhen.
 */
package app.reminder.editor;

public final class UpdateStartConsumer<T> implements io.reactivex.functions.Consumer {

    public final ReminderEditorPresenter2 presenter;

    public UpdateStartConsumer(ReminderEditorPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object it) {
        presenter.view.showLoading(true);
    }
}
