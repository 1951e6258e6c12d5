/*
 * doFinally action that hides the view's loader after the favourite drugs load, pairing with
 * ShowLoadingConsumer.
 */
package app.home;

import io.reactivex.functions.Action;

public final class HideProgressAction implements Action {
    public final HomePresenter presenter;

    @Override
    public final void run() {
        presenter.getViewState().setLoading(false);
    }

    public HideProgressAction(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
