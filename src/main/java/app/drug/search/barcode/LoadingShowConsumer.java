/*
 * RxJava consumer that shows the loading indicator through the presenter's view state and never
 * reads the value it receives.
 */
package app.drug.search.barcode;
import io.reactivex.functions.Consumer;

public final class LoadingShowConsumer<T> implements Consumer {
    public final BarcodeSearchPresenter presenter;

    @Override
    public void accept(Object disposable) {
        this.presenter.d_3.showLoading(true);
    }

    public LoadingShowConsumer(BarcodeSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
