/*
 * Logs an error from loading articles against the presenter and does nothing else, so the
 * presenter's handleError is not called.
 */
package app.home;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;

public final class ArticlesErrorConsumer<T> implements Consumer {
    public final HomePresenter presenter;

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        HomePresenter homePresenter = this.presenter;
        // The Kotlin null check throws on a null error before logging runs.
        Intrinsics.checkExpressionValueIsNotNull(th, "it");
        AppExtensionsKt.logError(homePresenter, "Error while getting articles", th);
    }

    public ArticlesErrorConsumer(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }
}
