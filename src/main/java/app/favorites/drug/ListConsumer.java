/*
 * Receives each loaded favorites list and switches the screen. An empty list hides the list and
 * shows the empty state. Any other list shows the list, hides the empty state and hands the list
 * to showDrugs, all through the presenter's view state.
 */
package app.favorites.drug;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ListConsumer<T> implements Consumer {
    public ListConsumer(FavoritesDrugPresenterImpl favoritesDrugPresenterImpl) {
        this.presenter = favoritesDrugPresenterImpl;
    }

    public final void accept(Object list) {
        List drugs = (List) list;
        if (drugs.isEmpty()) {
            presenter.viewState.hideList();
            presenter.viewState.showEmptyState();
            return;
        }
        presenter.viewState.showList();
        presenter.viewState.hideEmptyState();
        FavoritesDrugView viewState = presenter.viewState;
        viewState.showDrugs(drugs);
    }

    public final FavoritesDrugPresenterImpl presenter;

}
