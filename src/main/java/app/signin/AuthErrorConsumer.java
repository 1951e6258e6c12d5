package app.signin;

import app.util.AppExtensionsKt;

public final class AuthErrorConsumer<T> implements x.a.v.c {
    public final GoogleSignInPresenter presenter;

    public AuthErrorConsumer(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final void a(Object obj) {
        Throwable th = (Throwable) obj;
        GoogleSignInPresenter googleSignInPresenter = presenter;
        // State 1 is set before the error is handled so that a later retry knows the failed step
        // was authorization.
        googleSignInPresenter.authState = 1;
        a0.r.c.j.a((Object) th, "it");
        AppExtensionsKt.logError(googleSignInPresenter, "Error while authorizing via Google", th);
        googleSignInPresenter = presenter;
        SignInView view = googleSignInPresenter.d_3;
        a0.r.c.j.a(view, "viewState");
        googleSignInPresenter.handleError(view, th);
    }
}
