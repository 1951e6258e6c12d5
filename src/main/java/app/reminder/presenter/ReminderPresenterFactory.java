/*
 * Gives Moxy a new ReminderViewStatePresenter on each call, which is the view state that records
 * ReminderView commands.
 */
package app.reminder.presenter;

public class ReminderPresenterFactory extends com.arellomobile.mvp.ViewStateProvider {
  @Override public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
    return new ReminderViewStatePresenter();
  }
}
