/*
 * Supplies the Moxy view state for the reminder form, creating a new
 * ReminderFormViewStatePresenter on every call.
 */
package app.reminder.editor;

public class ReminderFormActivityBase extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new ReminderFormViewStatePresenter();
    }
}
