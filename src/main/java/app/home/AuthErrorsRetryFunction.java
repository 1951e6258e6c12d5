/*
 * Builds the trigger for an RxJava retryWhen: AppExtensionsKt.zipWith combines the error stream
 * with the presenter's reloadSubject and the number 3, the same number FcmUnlinkErrorConsumer
 * writes to authState.
 */
package app.home;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class AuthErrorsRetryFunction<T, R> implements Function {

    public final HomePresenter presenter;

    @Override
    public Object apply(Object o) {
        Flowable errors = (Flowable) o;
        if (errors == null) {
            Intrinsics.checkParameterIsNotNull(errors, "errors");
            throw null;
        }
        return AppExtensionsKt.zipWith(errors, presenter.reloadSubject, 3);
    }

    public AuthErrorsRetryFunction(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
