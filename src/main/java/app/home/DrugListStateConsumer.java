/*
 * Switches the home view between the favorite drugs list and the empty-state layout, depending on
 * whether the emitted list has items.
 */
package app.home;

import io.reactivex.functions.Consumer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DrugListStateConsumer<T> implements Consumer {
    public final HomePresenter presenter;

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        Intrinsics.checkExpressionValueIsNotNull(list, "list");
        // With at least one drug, the information block and add button are hidden and the list is
        // shown and filled; setFavoriteDrugs is called only on this path.
        if (!list.isEmpty()) {
            this.presenter.viewState.showInformation(false);
            HomeView viewState = this.presenter.viewState;
            viewState.showAddFavoriteDrugBtn(false);
            viewState.showFavoriteDrugsList(true);
            viewState.setFavoriteDrugs(list);
            viewState.showButtonAllDrugs(true);
            return;
        }
        // An empty list shows the information block and the add button and hides the list and the
        // show-all button, without replacing the list contents.
        this.presenter.viewState.showInformation(true);
        HomeView viewState2 = this.presenter.viewState;
        viewState2.showAddFavoriteDrugBtn(true);
        viewState2.showFavoriteDrugsList(false);
        viewState2.showButtonAllDrugs(false);
    }

    public DrugListStateConsumer(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }
}
