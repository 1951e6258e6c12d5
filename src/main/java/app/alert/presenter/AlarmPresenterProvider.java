/*
 * Returns a new AlertMvpViewState on each call; Moxy uses it as the view state the alarm presenter
 * sends its commands to.
 */
package app.alert.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AlarmPresenterProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new AlertMvpViewState();
   }
}
