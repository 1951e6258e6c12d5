/*
 * retryWhen handler for the fake search. It drops MessageException errors through
 * NotFoundPredicate and combines the remaining errors with the presenter's retry subject through
 * zipWith. Each item the returned Flowable emits makes retryWhen resubscribe, so a retry click
 * restarts the lookup.
 */
package app.fakes.search;
import app.util.AppExtensionsKt;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RetryOnNetworkErrorFunction<T, R> implements Function {
    public final FakesSearchPresenter presenter;

    @Override
    public Object apply(Object source) {
        Flowable errors = (Flowable) source;
        if (errors == null) {
            Intrinsics.checkParameterIsNotNull(errors, "errors");
            throw null;
        }
        Flowable filtered = errors.filter(NotFoundPredicate.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(filtered, "errors.filter { it !is ObjectNotFoundException }");
        return AppExtensionsKt.zipWith(filtered, this.presenter.queryPublishSubject);
    }

    public RetryOnNetworkErrorFunction(FakesSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
