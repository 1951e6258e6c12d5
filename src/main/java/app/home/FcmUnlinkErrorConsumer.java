/*
 * Error handler for unlinking the FCM token. It logs the throwable, has the presenter show it on
 * the view through handleError, and then stores 3 in authState.
 */
package app.home;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class FcmUnlinkErrorConsumer<T> implements Consumer {
    public final HomePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable e1 = (Throwable) o;
        Intrinsics.checkExpressionValueIsNotNull((Object) e1, "it");
        AppExtensionsKt.logError(this.presenter, "Error while unlinking FCM token", e1);

        HomePresenter homePresenter = this.presenter;
        HomeView viewState = homePresenter.getViewState();
        Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
        homePresenter.handleError(viewState, e1);
        presenter.authState = 3;
    }

    public FcmUnlinkErrorConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
