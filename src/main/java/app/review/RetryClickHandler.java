package app.review;

import android.view.View;

/**
 * Retry handler for the error view; it emits into the presenter's retry subject.
 */
public final class RetryClickHandler extends a0.r.c.k implements a0.r.b.b {
    public final ReviewStep2Fragment fragment;

    public RetryClickHandler(ReviewStep2Fragment reviewStep2Fragment) {
        super(1);
        this.fragment = reviewStep2Fragment;
    }

    @Override
    public Object a(Object o) {
        if ((View) o == null) {
            a0.r.c.j.a("it");
            throw null;
        }
        ((ReviewPresenterImpl) this.fragment.getPresenter()).reviewSubject.b(Integer.valueOf(1));
        return a0.n.a;
    }
}
