package app.signin;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import app.usecase.ReminderUseCase2;

/**
 * Once the intake pair arrives it is replaced by the request for today's reminders.
 */
public final class ReminderLoadMapper<T, R> implements Function {
    public final GoogleSignInPresenter presenter;

    public ReminderLoadMapper(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        a0.h pair = (a0.h) obj;
        if (pair != null) {
            return ((ReminderUseCase2) presenter.reminderUseCase).getTodayReminders();
        }
        Intrinsics.checkParameterIsNotNull(pair, "it");
        throw null;
    }
}
