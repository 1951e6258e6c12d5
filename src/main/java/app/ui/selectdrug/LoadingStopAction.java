/*
 * doFinally step that calls showLoading(false) on the presenter's d_3 view. It runs after each
 * attempt ends in success or error, and on disposal.
 */
package app.ui.selectdrug;

public final class LoadingStopAction implements io.reactivex.functions.Action {
    public final DefaultSelectDrugPresenter presenter;

    @Override
    public final void run() {
        presenter.d_3.showLoading(false);
    }

    public LoadingStopAction(DefaultSelectDrugPresenter presenter) {
        this.presenter = presenter;
    }
}
