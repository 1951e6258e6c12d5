package app.ui.selectdrug;

import app.base.ui.BaseMvpView;

import java.util.List;

import ru.lorvatix.data.model.DrugShortModel;

public interface SelectDrugView extends BaseMvpView {

    /**
     * Displays the drugs loaded for the category
     *
     * @param drugs drugs
     */
    void displayResult(List<DrugShortModel> drugs);

    void showLoading(boolean loading);

}
