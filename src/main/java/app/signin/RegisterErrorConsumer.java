package app.signin;

import app.util.AppExtensionsKt;

public final class RegisterErrorConsumer<T> implements x.a.v.c {
    public final GoogleSignInPresenter presenter;

    public RegisterErrorConsumer(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final void a(Object obj) {
        Throwable th = (Throwable) obj;
        GoogleSignInPresenter googleSignInPresenter = presenter;
        // State 2 marks registration as the failed step for a later retry.
        googleSignInPresenter.authState = 2;
        a0.r.c.j.a((Object) th, "it");
        AppExtensionsKt.logError(googleSignInPresenter, "Error while registering user", th);
        googleSignInPresenter = presenter;
        SignInView view = googleSignInPresenter.d_3;
        a0.r.c.j.a(view, "viewState");
        googleSignInPresenter.handleError(view, th);
    }
}
