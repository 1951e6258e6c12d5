/*
 * doFinally action that hides the view's loader; in the reminder reload it pairs with
 * ShowProgressConsumer.
 */
package app.home;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final HomePresenter presenter;

    @Override
    public final void run() {
        presenter.getViewState().setLoading(false);
    }

    public HideLoadingAction(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
