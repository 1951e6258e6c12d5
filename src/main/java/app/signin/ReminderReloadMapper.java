package app.signin;

import app.usecase.ReminderUseCase2;

/**
 * Replaces the incoming pair with the request for today's reminders.
 */
public final class ReminderReloadMapper<T, R> implements x.a.v.d {
    public final GoogleSignInPresenter presenter;

    public ReminderReloadMapper(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        a0.h pair = (a0.h) obj;
        if (pair != null) {
            return ((ReminderUseCase2) presenter.reminderUseCase).getTodayReminders();
        }
        a0.r.c.j.a("it");
        throw null;
    }
}
