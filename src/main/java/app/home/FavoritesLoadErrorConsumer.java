/*
 * Handles a failure to load the favorites list by logging it, passing it to the presenter's
 * handleError, and then setting the presenter's authState to 2.
 */
package app.home;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;

public final class FavoritesLoadErrorConsumer<T> implements Consumer {
    public final HomePresenter presenter;

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        HomePresenter homePresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(th, "it");
        AppExtensionsKt.logError(homePresenter, "Error while getting list favorites", th);
        HomeView viewState = this.presenter.viewState;
        Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
        this.presenter.handleError(viewState, th);
        // authState changes only after handleError returns; ButtonClickAction later pushes this
        // stored value onto reloadSubject.
        this.presenter.authState = 2;
    }

    public FavoritesLoadErrorConsumer(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }
}
