package app.fakes.search;

/**
 * Termination hook that switches the loading indicator off when the attempt ends.
 */
public final class HideLoadingAction implements x.a.v.a_2 {
    public final FakesSearchPresenter presenter;

    @Override
    public final void run() {
        this.presenter.d_3.showLoading(false);
    }

    public HideLoadingAction(FakesSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
