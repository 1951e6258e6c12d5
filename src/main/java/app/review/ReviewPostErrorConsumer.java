package app.review;

import app.util.AppExtensionsKt;

/**
 * Only logs a failed review post; the view is not told about the error.
 */
public final class ReviewPostErrorConsumer<T> implements x.a.v.c {
    public final ReviewPresenter presenter;

    public ReviewPostErrorConsumer(ReviewPresenter reviewPresenter) {
        this.presenter = reviewPresenter;
    }

    @Override
    public void a(Object o) {
        Throwable th = (Throwable) o;
        ReviewPresenter reviewPresenter = this.presenter;
        a0.r.c.j.a((Object) th, "it");
        AppExtensionsKt.logError(reviewPresenter, "Error while posting review", th);
    }
}
