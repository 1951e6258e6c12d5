/*
 * doOnSubscribe step of the search: it shows loading through d_3 on every subscription, including
 * each resubscription made by a retry.
 */
package app.fakes.search;
import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer<T> implements Consumer {
    public final FakesSearchPresenter presenter;

    @Override
    public void accept(Object disposable) {
        this.presenter.d_3.showLoading(true);
    }

    public ShowLoadingConsumer(FakesSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
