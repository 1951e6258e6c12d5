/*
 * retryWhen handler for authorization. It zips the error stream with presenter.retrySubject,
 * passing 1, the value AuthErrorConsumer stores in authState.
 */
package app.signin;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import app.util.AppExtensionsKt;

public final class AuthErrorMapper<T, R> implements Function {
    public final GoogleSignInPresenter presenter;

    public AuthErrorMapper(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        Flowable eVar = (Flowable) obj;
        if (eVar != null) {
            return AppExtensionsKt.zipWith(eVar, presenter.retrySubject, 1);
        }
        // Reached only with null input; the check throws before throw null.
        Intrinsics.checkParameterIsNotNull(eVar, "errors");
        throw null;
    }
}
