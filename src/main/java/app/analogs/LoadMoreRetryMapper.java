/*
 * retryWhen handler for loadMoreAnalogs. It zips the Flowable of errors that Single.retryWhen
 * supplies with the presenter's pageSubject through AppExtensionsKt.zipWith, passing 2, and
 * retryWhen resubscribes whenever the result emits.
 */
package app.analogs;
import io.reactivex.Flowable;

import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreRetryMapper<T, R> implements Function {

    public final AnalogsPresenterImpl presenter;

    @Override
    public Object apply(final Object o) {
        final Flowable errors = (Flowable) o;
        if (errors == null) {
            Intrinsics.checkParameterIsNotNull(errors, "errors");
            throw null;
        }
        return AppExtensionsKt.zipWith(errors, AnalogsPresenterImpl.getPageSubject(presenter), 2);
    }

    public LoadMoreRetryMapper(final AnalogsPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
