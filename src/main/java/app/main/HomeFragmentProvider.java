/*
 * View state provider for the home screen; each getViewState call returns a new MainViewState.
 */
package app.main;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.ViewStateProvider;

public class HomeFragmentProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new MainViewState();
	}
}
