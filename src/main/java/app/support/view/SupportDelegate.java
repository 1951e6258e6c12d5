/*
 * Provides the support screen's view state, creating a new SupportViewState on every getViewState
 * call instead of sharing one.
 */
package app.support.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class SupportDelegate extends ViewStateProvider {
   public MvpViewState<? extends MvpView> getViewState() {
      return new SupportViewState();
   }
}
