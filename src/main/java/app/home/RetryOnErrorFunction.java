/*
 * Builds the retry-trigger stream for retryWhen by combining the error stream with the presenter's
 * reloadSubject through the app's zipWith helper.
 */
package app.home;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;

public final class RetryOnErrorFunction<T, R> implements Function {
    public final HomePresenter presenter;

    public RetryOnErrorFunction(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    public Object apply(Object obj) {
        Flowable flowable = (Flowable) obj;
        // A null error stream fails the Kotlin check below; otherwise the helper also receives the
        // count 2.
        if (flowable != null) {
            return AppExtensionsKt.zipWith(flowable, this.presenter.reloadSubject, 2);
        }
        Intrinsics.checkParameterIsNotNull(flowable, "errors");
        throw null;
    }
}
