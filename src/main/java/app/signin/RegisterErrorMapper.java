package app.signin;

import app.util.AppExtensionsKt;

public final class RegisterErrorMapper<T, R> implements x.a.v.d {
    public final GoogleSignInPresenter presenter;

    public RegisterErrorMapper(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        x.a.e eVar = (x.a.e) obj;
        if (eVar != null) {
            // Retry signals tagged 2 resume only the registration step.
            return AppExtensionsKt.zipWith(eVar, presenter.retrySubject, 2);
        }
        a0.r.c.j.a("errors");
        throw null;
    }
}
