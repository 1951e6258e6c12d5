package app.fakes.search;

import a0.r.c.j;

import app.core.data.errors.ObjectNotFoundException;

/**
 * Per-error handling: not-found is shown as an empty result, every other error is logged and
 * shown.
 */
public final class SearchErrorConsumer<T> implements x.a.v.c {
    public final FakesSearchPresenter presenter;
    public final String searchText;

    @Override
    public void a(Object error) {
        Throwable it = (Throwable) error;
        if (it instanceof ObjectNotFoundException) {
            // Not-found counts as an answer, so it is tracked and never retried.
            this.presenter.d_3.displayResultFakeSearch("");
            FakesSearchPresenter.trackFakeCheck(this.presenter, this.searchText, "fake_not_found");
        } else {
            FakesSearchPresenter presenter = this.presenter;
            j.a((Object) it, "it");
            b0.a.a.a.c.a(presenter, "Error while searching for fake drug", it);
            FakesSearchPresenter errorPresenter = this.presenter;
            FakesView viewState = errorPresenter.d_3;
            j.a(viewState, "viewState");
            errorPresenter.handleError(viewState, it);
        }

    }

    public SearchErrorConsumer(FakesSearchPresenter presenter, String searchText) {
        this.presenter = presenter;
        this.searchText = searchText;
    }
}
