/*
 * Maps a Pair from upstream to getFutureIntakes of the reminder use case; the pair only has to be
 * non-null.
 */
package app.signin;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import app.usecase.ReminderUseCaseImpl;

public final class ReminderLoadMapper<T, R> implements Function {
    public final GoogleSignInPresenter presenter;

    public ReminderLoadMapper(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        if (pair != null) {
            // The cast requires reminderUseCase to be a ReminderUseCaseImpl; anything else throws
            // ClassCastException.
            return ((ReminderUseCaseImpl) presenter.reminderUseCase).getFutureIntakes();
        }
        Intrinsics.checkParameterIsNotNull(pair, "it");
        throw null;
    }
}
