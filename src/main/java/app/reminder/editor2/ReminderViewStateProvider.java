/*
 * Moxy provider that hands out a new ReminderViewState on each getViewState call.
 */
package app.reminder.editor2;

public class ReminderViewStateProvider extends com.arellomobile.mvp.ViewStateProvider {
    @Override // com.arellomobile.mvp.ViewStateProvider
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new ReminderViewState();
    }
}
