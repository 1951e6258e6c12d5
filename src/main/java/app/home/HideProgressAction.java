package app.home;

/**
 * Hides the loading indicator when a stream terminates.
 */
public final class HideProgressAction implements x.a.v.a_2 {
    public final HomePresenter presenter;

    @Override
    public final void run() {
        presenter.d_3.setLoading(false);
    }

    public HideProgressAction(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
