package app.drug.detail;

import app.base.ui.BaseMvpPresenter;
import ru.lorvatix.data.model.DrugModel;

/**
 * Lets the fragment hold any presenter that can supply the current drug.
 */
public abstract class BaseDrugPresenter extends BaseMvpPresenter<DrugDetailView> {

	public abstract DrugModel getDrug();
}
