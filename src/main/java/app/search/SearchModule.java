/*
 * Supplies a new SearchPresenterGroup as the view state each time one is requested.
 */
package app.search;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class SearchModule extends com.arellomobile.mvp.ViewStateProvider {
    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new SearchPresenterGroup();
    }
}
