/*
 * Moxy view-state provider that returns a new AnalogsPresenter2 on every getViewState call.
 */
package app.analogs;

public class AnalogsPresenterProvider extends com.arellomobile.mvp.ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new AnalogsPresenter2();
    }
}
