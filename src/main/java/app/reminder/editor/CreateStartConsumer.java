/*
 * Shows the loading indicator when a creation request is subscribed, including each resubscription
 * made by retryWhen.
 */
package app.reminder.editor;

public final class CreateStartConsumer<T> implements io.reactivex.functions.Consumer {

    public final ReminderEditorPresenter2 presenter;

    public CreateStartConsumer(ReminderEditorPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object it) {
        presenter.view.showLoading(true);
    }
}
