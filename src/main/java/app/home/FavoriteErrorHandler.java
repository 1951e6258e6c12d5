/*
 * Reacts to a failed removal of a drug from favorites by notifying the view twice: once with the
 * row position, then with the drug and the position.
 */
package app.home;

import io.reactivex.functions.Consumer;
import ru.lorvatix.data.model.DrugModel;

public final class FavoriteErrorHandler<T> implements Consumer {
    public final HomePresenter presenter;
    public final int position;
    public final DrugModel item;

    @Override
    public void accept(Object obj) {
        // The throwable is ignored; only the stored position and item are used, and the two view
        // calls run in this order.
        this.presenter.viewState.showErrorRemoveItemFavorites(this.position);
        this.presenter.viewState.onRemoveItemFavoritesError(this.item, this.position);
    }

    public FavoriteErrorHandler(HomePresenter homePresenter, int i, DrugModel drugModel) {
        this.presenter = homePresenter;
        this.position = i;
        this.item = drugModel;
    }
}
