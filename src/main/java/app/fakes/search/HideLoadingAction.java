/*
 * doFinally step of the search: it hides loading through the presenter's view state d_3 once an
 * attempt ends by success, error or disposal.
 */
package app.fakes.search;
import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final FakesSearchPresenter presenter;

    @Override
    public final void run() {
        this.presenter.d_3.showLoading(false);
    }

    public HideLoadingAction(FakesSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
