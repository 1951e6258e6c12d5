package app.drug.search.barcode;

/**
 * Runs on subscription, so the loading indicator appears before the search request starts.
 */
public final class LoadingShowConsumer<T> implements x.a.v.c {
    public final BarcodeSearchPresenter presenter;

    @Override
    public void a(Object disposable) {
        this.presenter.d_3.showLoading(true);
    }

    public LoadingShowConsumer(BarcodeSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
