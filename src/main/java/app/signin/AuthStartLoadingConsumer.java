package app.signin;

/**
 * Turns the loading indicator on when the auth request is subscribed; the disposable it receives
 * is not used.
 */
public final class AuthStartLoadingConsumer<T> implements x.a.v.c {
    public final GoogleSignInPresenter presenter;

    public AuthStartLoadingConsumer(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public void a(Object obj) {
        x.a.t.c disposable = (x.a.t.c) obj;
        presenter.d_3.showLoading(true);
    }
}
