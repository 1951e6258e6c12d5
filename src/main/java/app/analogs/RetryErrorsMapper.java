/*
 * retryWhen handler for the first-page request. It zips the Flowable of errors from
 * Single.retryWhen with the presenter's pageSubject through AppExtensionsKt.zipWith, passing 1,
 * and retryWhen resubscribes whenever the result emits.
 */
package app.analogs;
import io.reactivex.Flowable;

import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RetryErrorsMapper<T, R> implements Function {

    public final AnalogsPresenterImpl presenter;

    @Override
    public Object apply(final Object o) {
        final Flowable errors = (Flowable) o;
        if (errors == null) {
            Intrinsics.checkParameterIsNotNull(errors, "errors");
            throw null;
        }
        return AppExtensionsKt.zipWith(errors, AnalogsPresenterImpl.getPageSubject(presenter), 1);
    }

    public RetryErrorsMapper(final AnalogsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
