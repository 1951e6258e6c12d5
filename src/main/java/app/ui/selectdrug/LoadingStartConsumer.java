/*
 * doOnSubscribe step that calls showLoading(true) on the presenter's d_3 view. It sits upstream of
 * retryWhen, so each resubscription calls it again.
 */
package app.ui.selectdrug;

public final class LoadingStartConsumer<T> implements io.reactivex.functions.Consumer {
    public final DefaultSelectDrugPresenter presenter;

    @Override
    public void accept(Object it) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) it;
        presenter.d_3.showLoading(true);
    }

    public LoadingStartConsumer(DefaultSelectDrugPresenter presenter) {
        this.presenter = presenter;
    }
}
