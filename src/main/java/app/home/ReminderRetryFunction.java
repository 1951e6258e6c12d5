package app.home;

import app.util.AppExtensionsKt;

/**
 * Retries the reminder chain when a value is pushed to reloadSubject, using stage 4.
 */
public final class ReminderRetryFunction<T, R> implements x.a.v.d {

    public final HomePresenter presenter;

    @Override
    public Object apply(Object o) {
        x.a.e errors = (x.a.e) o;
        if (errors == null) {
            a0.r.c.j.a("errors");
            throw null;
        }
        return AppExtensionsKt.zipWith(errors, presenter.reloadSubject, 4);
    }

    public ReminderRetryFunction(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
