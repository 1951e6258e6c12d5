/*
 * Provides the update screen's view state, a new UpdateViewState for each getViewState call.
 */
package app.update.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.ViewStateProvider;

public class UpdateDelegate extends ViewStateProvider {
   public MvpViewState<? extends MvpView> getViewState() {
      return new UpdateViewState();
   }
}
