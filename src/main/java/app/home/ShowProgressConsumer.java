package app.home;

/**
 * Shows loading when a subscription starts.
 */
public final class ShowProgressConsumer<T> implements x.a.v.c {
    public final HomePresenter presenter;

    @Override
    public void a(Object o) {
        presenter.d_3.setLoading(true);
    }

    public ShowProgressConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
