/*
 * Passes each emitted list to the home view's updateAlarms, reading the view through the stored
 * presenter.
 */
package app.home;

import io.reactivex.functions.Consumer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DrugListConsumer<T> implements Consumer {
    public final HomePresenter presenter;

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        HomeView viewState = this.presenter.viewState;
        // A null list throws here instead of reaching the view.
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        viewState.updateAlarms(list);
    }

    public DrugListConsumer(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }
}
