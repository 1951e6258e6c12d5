package app.signin;

/**
 * Turns the loading indicator off once the reminder reload terminates.
 */
public final class ReminderStopLoadingAction implements x.a.v.a_2 {
    public final GoogleSignInPresenter presenter;

    public ReminderStopLoadingAction(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final void run() {
        SignInView view = presenter.d_3;
        view.showLoading(false);
    }
}
