/*
 * Handles a failed user update by logging it under a fixed message and passing it to the
 * presenter's handleError together with the view state.
 */
package app.home;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;

public final class UserUpdateErrorConsumer<T> implements Consumer {
    public final HomePresenter presenter;

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        HomePresenter homePresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(th, "it");
        AppExtensionsKt.logError(homePresenter, "Error while updating user", th);
        HomeView viewState = this.presenter.viewState;
        Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
        // Both Kotlin null checks must pass first; a null error or a null viewState throws before
        // handleError runs.
        this.presenter.handleError(viewState, th);
    }

    public UserUpdateErrorConsumer(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }
}
