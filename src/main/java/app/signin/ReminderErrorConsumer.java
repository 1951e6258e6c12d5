package app.signin;

import app.util.AppExtensionsKt;

/** Logs and shows errors of reloading today's reminders. */
public final class ReminderErrorConsumer<T> implements x.a.v.c {
    public final GoogleSignInPresenter presenter;

    public ReminderErrorConsumer(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final void a(Object obj) {
        Throwable th = (Throwable) obj;
        GoogleSignInPresenter googleSignInPresenter = presenter;
        a0.r.c.j.a((Object) th, "it");
        AppExtensionsKt.logError(googleSignInPresenter, "Error while reloading reminders for today", th);
        googleSignInPresenter = presenter;
        SignInView view = googleSignInPresenter.d_3;
        a0.r.c.j.a(view, "viewState");
        googleSignInPresenter.handleError(view, th);
        // Unlike the auth and register consumers, this one sets the state after the error has been
        // shown.
        presenter.authState = 3;
    }
}
