/*
 * Turns the loading indicator off when the load stream completes, fails or is disposed; it is the
 * doFinally action in the fragment's load chain.
 */
package app.favorites.drug;

import io.reactivex.functions.Action;

public final class LoadingEndAction implements Action {
    public LoadingEndAction(FavoritesDrugPresenterImpl favoritesDrugPresenterImpl) {
        this.presenter = favoritesDrugPresenterImpl;
    }

    public final void run() {
        this.presenter.viewState.showLoading(false);
    }

    public final FavoritesDrugPresenterImpl presenter;

}
