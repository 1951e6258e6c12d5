/*
 * Abstract presenter type for SelectDrugView; the screen's code casts it to
 * DefaultSelectDrugPresenter wherever it is used.
 */
package app.ui.selectdrug;

import app.base.ui.BaseMvpPresenter;

public abstract class SelectDrugPresenter extends BaseMvpPresenter<SelectDrugView> {

}
