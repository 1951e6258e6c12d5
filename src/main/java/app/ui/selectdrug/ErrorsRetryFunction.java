/*
 * Handler for the load's retryWhen. It receives the Flowable of errors and returns zipWith of that
 * Flowable and the presenter's retrySubject. retryWhen resubscribes to the load each time the
 * returned Flowable emits, so retries depend on what zipWith makes of errors and retry clicks.
 */
package app.ui.selectdrug;

import app.util.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorsRetryFunction<T, R> implements io.reactivex.functions.Function {

    public final DefaultSelectDrugPresenter presenter;

    @Override
    public Object apply(Object it) {
        io.reactivex.Flowable errors = (io.reactivex.Flowable) it;
        if (errors == null) {
            Intrinsics.checkParameterIsNotNull(errors, "errors");
            throw null;
        }
        return AppExtensionsKt.zipWith(errors, presenter.retrySubject);
    }

    public ErrorsRetryFunction(DefaultSelectDrugPresenter presenter) {
        this.presenter = presenter;
    }
}
