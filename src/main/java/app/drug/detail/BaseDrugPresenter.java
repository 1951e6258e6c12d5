package app.drug.detail;

import app.base.ui.BaseMvpPresenter;
import ru.lorvatix.data.model.DrugModel;

/**
 * Lets the fragment hold any presenter that can supply the current drug.
 */
public abstract class BaseDrugPresenter extends BaseMvpPresenter<DrugDetailView> {

	public abstract DrugModel getDrug();

	/**
	 * Runs once the user is signed in (the sign-in check passes whether the user is authorized).
	 */
	public abstract void clickOnFavoriteButton(boolean isAuthorized);
}
