package app.home;

/**
 * Hides loading when the reminder stream terminates.
 */
public final class HideLoadingAction implements x.a.v.a_2 {
    public final HomePresenter presenter;

    @Override
    public final void run() {
        presenter.d_3.setLoading(false);
    }

    public HideLoadingAction(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
