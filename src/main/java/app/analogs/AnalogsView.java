package app.analogs;

import java.util.List;

import app.analogs.model.AnalogHeaderItem;
import app.analogs.model.RetryAction;
import app.base.ui.BaseMvpView;
import ru.lorvatix.data.model.DrugShortModel;

/**
 * Contract for the analogs screen. Each method has a matching command in AnalogsPresenter2 that
 * records and replays it.
 */
public interface AnalogsView extends BaseMvpView {

    void disablePageLoadingTemporary();

    void disablePageLoading();

    void openDrugScreen(long drugId, String title);


    void displayEmptyState(RetryAction action);

    void displayAnalogs(AnalogHeaderItem header, List<DrugShortModel> analogs);

    void displayCurrentDrug(DrugShortModel drug);

    void showLoading(boolean visible);

    void openConnectUs();

    void addMoreAnalogs(List<DrugShortModel> drugs);

    /**
     * The view state records a lost connection under this name; the screen shows it as
     * BaseMvpView's no-connection error.
     */
    default void showErrorNoInternetConnection() {
        showNoConnectionError();
    }

    /**
     * The view state records a failed request under this name; the screen shows it as
     * BaseMvpView's request error.
     */
    default void showErrorUndefined() {
        showRequestError();
    }
}
