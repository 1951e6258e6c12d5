package app.fakes.search;

/**
 * Subscribe hook that switches the loading indicator on for each new attempt.
 */
public final class ShowLoadingConsumer<T> implements x.a.v.c {
    public final FakesSearchPresenter presenter;

    @Override
    public void a(Object disposable) {
        this.presenter.d_3.showLoading(true);
    }

    public ShowLoadingConsumer(FakesSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
