package app.home;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.usecase.ReminderUseCase2;

/**
 * Ignores the result of the full reload and switches to today's reminders.
 */
public final class FetchDrugsFunction<T, R> implements Function {

    public final HomePresenter presenter;

    @Override
    public Object apply(Object it) {
        if ((a0.h) it == null) {
            Intrinsics.checkParameterIsNotNull((a0.h) it, "it");
            throw null;
        }

        return (((ReminderUseCase2) presenter.reminderUseCase).reloadReminders());
    }

    public FetchDrugsFunction(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
