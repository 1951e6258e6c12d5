/*
 * retryWhen handler for reminder reloading. It zips the error stream with presenter.retrySubject,
 * passing 3, the value ReminderErrorConsumer stores in authState.
 */
package app.signin;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import app.util.AppExtensionsKt;

public final class ReminderErrorMapper<T, R> implements Function {
    public final GoogleSignInPresenter presenter;

    public ReminderErrorMapper(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        Flowable eVar = (Flowable) obj;
        if (eVar != null) {
            return AppExtensionsKt.zipWith(eVar, presenter.retrySubject, 3);
        }
        // Null input only; the check throws, so throw null is not reached.
        Intrinsics.checkParameterIsNotNull(eVar, "errors");
        throw null;
    }
}
