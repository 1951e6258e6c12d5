/*
 * Supplies a new ReminderViewState each time a view state is requested for this presenter.
 */
package app.intake.reminder;

import com.arellomobile.mvp.ViewStateProvider;

public class ReminderPresenterProvider
  extends ViewStateProvider
{
  @Override
  public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState()
  {
    return new ReminderViewState();
  }
}
