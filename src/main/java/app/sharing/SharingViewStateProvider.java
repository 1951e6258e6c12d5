/*
 * Gives the MVP library a new SharingViewState each time getViewState is called.
 */
package app.sharing;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class SharingViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SharingViewState();
    }
}
