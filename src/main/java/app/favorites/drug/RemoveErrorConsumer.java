/*
 * Handles a failed removal from favorites. It keeps the presenter, the row position and the item
 * it was built with. The view first shows the remove error for that position, then the item is
 * inserted back at the same position, so the removed row reappears.
 */
package app.favorites.drug;

import io.reactivex.functions.Consumer;
import ru.lorvatix.data.model.DrugModel;

public final class RemoveErrorConsumer<T> implements Consumer<Throwable> {
    public RemoveErrorConsumer(FavoritesDrugPresenterImpl favoritesDrugPresenterImpl, int i, DrugModel drugModel) {
        this.presenter = favoritesDrugPresenterImpl;
        this.position = i;
        this.item = drugModel;
    }

    public final void accept(Throwable th) {
        this.presenter.viewState.showRemoveError(this.position);
        this.presenter.viewState.insertDrug(this.item, this.position);
    }

    public final FavoritesDrugPresenterImpl presenter;
    public final int position;
    public final DrugModel item;

}
