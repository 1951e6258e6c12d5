/*
 * Returns a new ConnectUsViewState on each call, for Moxy to use as the connect-us presenter's
 * view state.
 */
package ui.connectus;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ConnectUsViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new ConnectUsViewState();
   }
}
