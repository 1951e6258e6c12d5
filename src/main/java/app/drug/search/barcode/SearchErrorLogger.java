/*
 * RxJava consumer that only logs a drug search error against the presenter; it never touches the
 * view.
 */
package app.drug.search.barcode;
import io.reactivex.functions.Consumer;

import app.util.AppExtensionsKt;

public final class SearchErrorLogger<T> implements Consumer {
    public final BarcodeSearchPresenter presenter;

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        // The value must be a Throwable, or the cast fails before anything is logged.
        AppExtensionsKt.logError(this.presenter, "Error while searching for drug by code", error);
    }

    public SearchErrorLogger(BarcodeSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
