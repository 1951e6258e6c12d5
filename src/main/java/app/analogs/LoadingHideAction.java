/*
 * doFinally action for the first-page request, which calls showLoading(false) on the presenter's
 * d_3 each time an attempt ends.
 */
package app.analogs;

import io.reactivex.functions.Action;

public final class LoadingHideAction implements Action {

    public final AnalogsPresenterImpl presenter;

    public LoadingHideAction(final AnalogsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ((AnalogsView) this.presenter.d_3).showLoading(false);
    }
}
