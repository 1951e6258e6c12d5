/*
 * doFinally step of loadDrugDetails: calls showLoading(false) on d_3 whenever an attempt ends, by
 * success, error or disposal.
 */
package app.drug.detail;
import io.reactivex.functions.Action;

public final class LoadingStopAction implements Action {

    public final DrugDetailPresenter presenter;

    @Override
    public final void run() {
    	presenter.d_3.showLoading(false);
    }

    public LoadingStopAction(DrugDetailPresenter par1presenter) {
        this.presenter = par1presenter;
    }
}
