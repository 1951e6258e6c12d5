package app.drug.search.barcode;

import app.util.AppExtensionsKt;

public final class ErrorFilterFunction<T, R> implements x.a.v.d {
    public final BarcodeSearchPresenter presenter;

    @Override
    public Object apply(Object value) {
        // Unexpected errors are paired with values from queryPublisher, so each retry waits for a
        // new query after an error.
        x.a.e errors = (x.a.e) value;
        // Without this filter, expected errors would wait for a new query instead of ending the
        // search.
        x.a.e filtered = errors.a(NotNotFoundErrorPredicate.INSTANCE);
        return AppExtensionsKt.zipWith(filtered, this.presenter.queryPublisher);
    }

    public ErrorFilterFunction(BarcodeSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
