/*
 * Gives Moxy a new DrugDetailViewState on every call to getViewState.
 */
package app.drug.detail;

public class DrugDetailPresenterFactory extends com.arellomobile.mvp.ViewStateProvider {

	@Override
	public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
		return new DrugDetailViewState();
	}
}
