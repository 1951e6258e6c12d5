package app.home;

import app.util.AppExtensionsKt;

/**
 * Retries the FCM-unlink chain on reload pushes, using stage 3.
 */
public final class AuthErrorsRetryFunction<T, R> implements x.a.v.d {

    public final HomePresenter presenter;

    @Override
    public Object apply(Object o) {
        x.a.e errors = (x.a.e) o;
        if (errors == null) {
            a0.r.c.j.a("errors");
            throw null;
        }
        // Each error is paired with the next value on reloadSubject before the resubscribe.
        return AppExtensionsKt.zipWith(errors, presenter.reloadSubject, 3);
    }

    public AuthErrorsRetryFunction(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
