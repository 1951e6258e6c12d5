/*
 * retryWhen handler for registration. It zips the error stream with presenter.retrySubject,
 * passing 2, the value RegisterErrorConsumer stores in authState.
 */
package app.signin;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import app.util.AppExtensionsKt;

public final class RegisterErrorMapper<T, R> implements Function {
    public final GoogleSignInPresenter presenter;

    public RegisterErrorMapper(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        Flowable eVar = (Flowable) obj;
        if (eVar != null) {
            return AppExtensionsKt.zipWith(eVar, presenter.retrySubject, 2);
        }
        // Only a null stream gets here, and the check throws first.
        Intrinsics.checkParameterIsNotNull(eVar, "errors");
        throw null;
    }
}
