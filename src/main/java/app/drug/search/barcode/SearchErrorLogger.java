package app.drug.search.barcode;

import app.util.AppExtensionsKt;

/**
 * Only logs the error; it does not update the view.
 */
public final class SearchErrorLogger<T> implements x.a.v.c {
    public final BarcodeSearchPresenter presenter;

    @Override
    public void a(Object value) {
        Throwable error = (Throwable) value;
        AppExtensionsKt.logError(this.presenter, "Error while searching for drug by code", error);
    }

    public SearchErrorLogger(BarcodeSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
