package app.home;

import app.usecase.ReminderUseCase2;

/**
 * Ignores the result of the full reload and switches to today's reminders.
 */
public final class FetchDrugsFunction<T, R> implements x.a.v.d {

    public final HomePresenter presenter;

    @Override
    public Object apply(Object it) {
        if ((a0.h) it == null) {
            a0.r.c.j.a("it");
            throw null;
        }

        return (((ReminderUseCase2) presenter.reminderUseCase).reloadReminders());
    }

    public FetchDrugsFunction(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
