/*
 * Turns the loading indicator on at every subscription to the load stream, including each
 * resubscription after a retry click, through the presenter's view state.
 */
package app.favorites.drug;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingStartConsumer<T> implements Consumer<Disposable> {
    public LoadingStartConsumer(FavoritesDrugPresenterImpl favoritesDrugPresenterImpl) {
        this.presenter = favoritesDrugPresenterImpl;
    }

    public final void accept(Disposable disposable) {
        this.presenter.viewState.showLoading(true);
    }

    public final FavoritesDrugPresenterImpl presenter;

}
