/*
 * RxJava action that hides the loading indicator through the presenter's view state; it takes no
 * value.
 */
package app.drug.search.barcode;
import io.reactivex.functions.Action;

public final class LoadingHideAction implements Action {
    public final BarcodeSearchPresenter presenter;

    @Override
    public final void run() {
        this.presenter.d_3.showLoading(false);
    }

    public LoadingHideAction(BarcodeSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
