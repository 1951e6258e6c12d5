/*
 * Fixes the presenter's view type to DrugSearchView and adds no behaviour.
 */
package app.drug.search.barcode;

import app.base.ui.BaseMvpPresenter;

public abstract class DrugSearchPresenter extends BaseMvpPresenter<DrugSearchView> {
}
