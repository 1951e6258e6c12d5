/*
 * Hides the loading indicator when an update attempt ends by success, error or disposal.
 */
package app.reminder.editor;

public final class UpdateFinallyAction implements io.reactivex.functions.Action {

    public final ReminderEditorPresenter2 presenter;

    public UpdateFinallyAction(ReminderEditorPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.view.showLoading(false);
    }
}
