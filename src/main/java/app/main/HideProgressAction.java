/*
 * Rx action that turns the presenter's loading indicator off; used in doFinally, so it runs after
 * success, error or disposal.
 */
package app.main;

import io.reactivex.functions.Action;

public final class HideProgressAction implements Action {
    public final MainPresenter presenter;

    public HideProgressAction(MainPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.getViewState().showLoading(false);
    }
}
