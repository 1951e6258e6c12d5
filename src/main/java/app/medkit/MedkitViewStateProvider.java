/*
 * Gives Moxy a fresh MedkitViewState each time getViewState is called.
 */
package app.medkit;

public class MedkitViewStateProvider extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new MedkitViewState();
    }
}
