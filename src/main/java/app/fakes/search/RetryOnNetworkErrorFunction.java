package app.fakes.search;

import a0.r.c.j;

/**
 * Retry policy: not-found errors are filtered out, so those never retry; other errors wait for a
 * retry emission before resubscribing.
 */
public final class RetryOnNetworkErrorFunction<T, R> implements x.a.v.d {
    public final FakesSearchPresenter presenter;

    @Override
    public Object apply(Object source) {
        x.a.e errors = (x.a.e) source;
        if (errors == null) {
            j.a("errors");
            throw null;
        }
        x.a.e filtered = errors.a(NotFoundPredicate.INSTANCE);
        j.a(filtered, "errors.filter { it !is ObjectNotFoundException }");
        // Each resubscription waits for the presenter's retry subject, which the error view's
        // retry click feeds.
        return b0.a.a.a.c.a(filtered, this.presenter.queryPublishSubject);
    }

    public RetryOnNetworkErrorFunction(FakesSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
