/*
 * Hides the loading indicator when a creation attempt ends by success, error or disposal.
 */
package app.reminder.editor;

public final class CreateFinallyAction implements io.reactivex.functions.Action {

    public final ReminderEditorPresenter2 presenter;

    public CreateFinallyAction(ReminderEditorPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.view.showLoading(false);
    }
}
