/*
 * retryWhen handler of the reminder reload: AppExtensionsKt.zipWith combines the error stream with
 * the presenter's reloadSubject using 4, the value ReminderErrorConsumer writes to authState.
 */
package app.home;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class ReminderRetryFunction<T, R> implements Function {

    public final HomePresenter presenter;

    @Override
    public Object apply(Object o) {
        Flowable errors = (Flowable) o;
        if (errors == null) {
            Intrinsics.checkParameterIsNotNull(errors, "errors");
            throw null;
        }
        return AppExtensionsKt.zipWith(errors, presenter.reloadSubject, 4);
    }

    public ReminderRetryFunction(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
