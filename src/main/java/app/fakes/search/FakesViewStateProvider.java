/*
 * Moxy hook that gives each getViewState call a new FakesViewState for the fake search presenter.
 */
package app.fakes.search;

public class FakesViewStateProvider extends com.arellomobile.mvp.ViewStateProvider {
    public FakesViewStateProvider() {
    }

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new FakesViewState();
    }
}
