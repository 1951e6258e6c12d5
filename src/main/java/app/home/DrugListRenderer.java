/*
 * Passes each emitted list to the home view's setFavoriteArticles, reading the view through the
 * stored presenter.
 */
package app.home;

import io.reactivex.functions.Consumer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DrugListRenderer<T> implements Consumer {
    public final HomePresenter presenter;

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        HomeView viewState = this.presenter.viewState;
        // A null list throws here instead of reaching the view.
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        viewState.setFavoriteArticles(list);
    }

    public DrugListRenderer(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }
}
