/*
 * doOnError handler of the reminder reload started after Google sign-in. It logs the throwable,
 * has the presenter show it through handleError, and stores 4 in authState, the number
 * ReminderRetryFunction passes when it waits to retry.
 */
package app.home;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class ReminderErrorConsumer<T> implements Consumer {
    public final HomePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        Intrinsics.checkExpressionValueIsNotNull((Object) e, "it");
        AppExtensionsKt.logError(this.presenter, "Error while reloading reminders for today", e);

        HomePresenter homePresenter = this.presenter;
        HomeView viewState = homePresenter.getViewState();
        Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
        homePresenter.handleError(viewState, e);
        presenter.authState = 4;
    }

    public ReminderErrorConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
