/*
 * Abstract presenter type that the fragment field and the Moxy binder refer to.
 */
package app.favorites.drug;

import app.base.ui.BaseMvpPresenter;

public abstract class FavoritesDrugPresenter extends BaseMvpPresenter<FavoritesDrugView> {
}
