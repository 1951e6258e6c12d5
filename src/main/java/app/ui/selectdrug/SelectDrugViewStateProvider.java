/*
 * Gives Moxy a new SelectDrugViewState on each getViewState call for this screen.
 */
package app.ui.selectdrug;

public class SelectDrugViewStateProvider extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new SelectDrugViewState();
    }
}
