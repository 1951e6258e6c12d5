package app.ui.selectdrug;

/**
 * Runs on subscription and turns the loading indicator on.
 */
public final class LoadingStartConsumer<T> implements x.a.v.c {
    public final DefaultSelectDrugPresenter presenter;

    @Override
    public void a(Object it) {
        x.a.t.c disposable = (x.a.t.c) it;
        presenter.d_3.showLoading(true);
    }

    public LoadingStartConsumer(DefaultSelectDrugPresenter presenter) {
        this.presenter = presenter;
    }
}
