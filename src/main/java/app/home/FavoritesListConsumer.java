/*
 * Feeds each emitted list to the view's setFavoriteMedkits after a Kotlin null check, so a null
 * emission throws instead of reaching the view.
 */
package app.home;

import io.reactivex.functions.Consumer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesListConsumer<T> implements Consumer {
    public final HomePresenter presenter;

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        HomeView viewState = this.presenter.viewState;
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        viewState.setFavoriteMedkits(list);
    }

    public FavoritesListConsumer(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }
}
