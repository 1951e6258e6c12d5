/*
 * Error callback that only logs a failed review post, with the presenter as receiver. Unlike the
 * reminder error consumers, it does not call handleError.
 */
package app.review;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class ReviewPostErrorConsumer<T> implements Consumer {
    public final ReviewPresenter presenter;

    public ReviewPostErrorConsumer(ReviewPresenter reviewPresenter) {
        this.presenter = reviewPresenter;
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        ReviewPresenter reviewPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull((Object) th, "it");
        AppExtensionsKt.logError(reviewPresenter, "Error while posting review", th);
    }
}
