/*
 * Turns a Flowable of errors into a new stream. Field and message errors are dropped, and the
 * remaining errors are combined through zipWith with the presenter's query subject.
 */
package app.drug.search.barcode;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import app.util.AppExtensionsKt;

public final class ErrorFilterFunction<T, R> implements Function {
    public final BarcodeSearchPresenter presenter;

    @Override
    public Object apply(Object value) {
        Flowable errors = (Flowable) value;
        Flowable filtered = errors.filter(NotNotFoundErrorPredicate.INSTANCE);
        return AppExtensionsKt.zipWith(filtered, this.presenter.queryPublisher);
    }

    public ErrorFilterFunction(BarcodeSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
