package app.signin;

/**
 * Turns the loading indicator off when the chain terminates.
 */
public final class AuthStopLoadingAction implements x.a.v.a_2 {
    public final GoogleSignInPresenter presenter;

    public AuthStopLoadingAction(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public final void run() {
        SignInView view = presenter.d_3;
        view.showLoading(false);
    }
}
