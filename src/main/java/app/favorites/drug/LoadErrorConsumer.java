/*
 * Reports each failed favorites load, used as doOnError so it runs on every failed attempt. It
 * logs the throwable with a fixed message, then passes it to the presenter's handleError together
 * with the view state, before retryWhen waits for a retry click.
 */
package app.favorites.drug;

import app.util.AppExtensionsKt;
import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer<T> implements Consumer<Throwable> {
    public LoadErrorConsumer(FavoritesDrugPresenterImpl favoritesDrugPresenterImpl) {
        this.presenter = favoritesDrugPresenterImpl;
    }

    public final void accept(Throwable th) {
        FavoritesDrugPresenterImpl favoritesDrugPresenterImpl = this.presenter;
        AppExtensionsKt.logError(favoritesDrugPresenterImpl, "Error while getting list favorites", th);
        FavoritesDrugPresenterImpl errorPresenter = this.presenter;
        FavoritesDrugView viewState = errorPresenter.viewState;
        errorPresenter.handleError(viewState, th);
    }

    public final FavoritesDrugPresenterImpl presenter;

}
