/*
 * doOnError hook for the upcoming reminders load: each error is logged with a fixed message, then
 * handed, with the view state, to the presenter's handleError. Because it sits before retryWhen,
 * it runs for every failed attempt, including attempts that are retried later.
 */
package app.main;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class UpcomingErrorConsumer<T> implements Consumer {

    public final MainPresenter presenter;

    public UpcomingErrorConsumer(MainPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void accept(Object it) {
        Throwable error = (Throwable) it;
        MainPresenter mainPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull((Object) error, "it");
        AppExtensionsKt.logError(mainPresenter, "Error while getting upcoming reminders", error);
        mainPresenter = this.presenter;
        MainView viewState = mainPresenter.getViewState();
        // The view state must be non-null here; a null fails the check and throws.
        Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
        mainPresenter.handleError(viewState, error);
    }
}
