/*
 * Declares the two drug-click callbacks that the analogs screen's presenter must handle, on top of
 * BaseMvpPresenter.
 */
package app.analogs;

import app.base.ui.BaseMvpPresenter;
import ru.lorvatix.data.model.DrugShortModel;

public abstract class AnalogsPresenter extends BaseMvpPresenter<AnalogsView> {
    public abstract void onMainDrugClicked(final DrugShortModel model);

    public abstract void onAnalogClicked(final DrugShortModel model);
}
