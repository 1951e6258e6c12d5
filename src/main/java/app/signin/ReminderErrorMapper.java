package app.signin;

import app.util.AppExtensionsKt;

public final class ReminderErrorMapper<T, R> implements x.a.v.d {
    public final GoogleSignInPresenter presenter;

    public ReminderErrorMapper(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        x.a.e eVar = (x.a.e) obj;
        if (eVar != null) {
            // Retry signals tagged 3 resume only the reminder reload step.
            return AppExtensionsKt.zipWith(eVar, presenter.retrySubject, 3);
        }
        a0.r.c.j.a("errors");
        throw null;
    }
}
