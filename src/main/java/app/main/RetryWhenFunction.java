package app.main;

import app.util.AppExtensionsKt;

/**
 * Pairs each error with a search subject emission, so a retry waits until that subject emits.
 */
public final class RetryWhenFunction<T, R> implements x.a.v.d {

    public final MainPresenter presenter;

    public RetryWhenFunction(MainPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object errors) {
        x.a.e errorFlow = (x.a.e) errors;
        if (errorFlow == null) {
            a0.r.c.j.a("errors");
            throw null;
        }
        return AppExtensionsKt.zipWith(errorFlow, this.presenter.searchSubject);
    }
}
