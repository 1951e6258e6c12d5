package app.signin;

import app.util.AppExtensionsKt;

public final class AuthErrorMapper<T, R> implements x.a.v.d {
    public final GoogleSignInPresenter presenter;

    public AuthErrorMapper(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        x.a.e eVar = (x.a.e) obj;
        if (eVar != null) {
            // Each error is paired with a retry signal tagged 1, so only an authorization retry
            // resumes this chain.
            return AppExtensionsKt.zipWith(eVar, presenter.retrySubject, 1);
        }
        a0.r.c.j.a("errors");
        throw null;
    }
}
