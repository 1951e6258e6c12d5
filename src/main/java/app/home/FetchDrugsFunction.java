/*
 * A flatMap step that drops the received Pair after a null check and returns the reminder use
 * case's future intakes, so those are fetched only after the upstream emits.
 */
package app.home;

import kotlin.Pair;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.usecase.ReminderUseCaseImpl;

public final class FetchDrugsFunction<T, R> implements Function {

    public final HomePresenter presenter;

    @Override
    public Object apply(Object it) {
        if ((Pair) it == null) {
            Intrinsics.checkParameterIsNotNull((Pair) it, "it");
            throw null;
        }

        return (((ReminderUseCaseImpl) presenter.reminderUseCase).getFutureIntakes());
    }

    public FetchDrugsFunction(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
