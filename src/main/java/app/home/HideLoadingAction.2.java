/*
 * Action that turns the home view's loading indicator off, the counterpart to ShowLoadingConsumer.
 */
package app.home;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final HomePresenter presenter;

    public HideLoadingAction(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    public final void run() {
        this.presenter.viewState.setLoading(false);
    }
}
