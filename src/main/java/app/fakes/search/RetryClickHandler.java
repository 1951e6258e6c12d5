package app.fakes.search;

import a0.r.c.j;

/**
 * Retry handler for the error view: emits a value that triggers a resubscription of the failed
 * search.
 */
public final class RetryClickHandler extends a0.r.c.k implements a0.r.b.b {
    public final FakesSearchFragment fragment;

    @Override
    public Object a(Object it) {
        if (it == null) {
            j.a("it");
            throw null;
        }
        FakesPresenterBase presenter = this.fragment.presenter;
        if (presenter == null) {
            j.b("presenter");
            throw null;
        }
        ((FakesSearchPresenter) presenter).queryPublishSubject.b(Integer.valueOf(1));
        return a0.n.a;
    }

    public RetryClickHandler(FakesSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
