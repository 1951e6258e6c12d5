/*
 * Gives Moxy a new, empty DrugSearchViewState each time one is requested.
 */
package app.drug.search.barcode;

public class DrugSearchViewStateFactory extends com.arellomobile.mvp.ViewStateProvider {
  @Override public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
    return new DrugSearchViewState();
  }
}
