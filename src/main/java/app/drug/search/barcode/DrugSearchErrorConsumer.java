/*
 * RxJava error consumer for a barcode lookup with three outcomes. A MessageException shows the
 * not-found state and records "not_found". A FieldException shows its field message as an error.
 * Any other error is logged and passed to handleError.
 */
package app.drug.search.barcode;
import io.reactivex.functions.Consumer;

import app.errors.FieldException;
import app.errors.MessageException;
import app.util.AppExtensionsKt;

public final class DrugSearchErrorConsumer<T> implements Consumer {
    public final BarcodeSearchPresenter presenter;
    public final String barcode;

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        if (error instanceof MessageException) {
            this.presenter.d_3.displayDrugNotFound();
            BarcodeSearchPresenter.trackSearchEvent(this.presenter, "not_found", this.barcode);
        } else if (error instanceof FieldException) {
            this.presenter.d_3.showError(((FieldException) error).fieldMessage);
        } else {
            AppExtensionsKt.logError(this.presenter, "doOnError: Error while searching for drug by code", error);
            DrugSearchView drugSearchView = this.presenter.d_3;
            // handleError shows the no-connection message only for a WrappedIoException; any other
            // error here shows the generic request error.
            this.presenter.handleError(drugSearchView, error);
        }
    }

    public DrugSearchErrorConsumer(BarcodeSearchPresenter presenter, String barcode) {
        this.presenter = presenter;
        this.barcode = barcode;
    }
}
