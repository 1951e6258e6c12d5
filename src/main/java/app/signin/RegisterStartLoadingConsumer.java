package app.signin;

/**
 * Turns the loading indicator on when the registration step is subscribed.
 */
public final class RegisterStartLoadingConsumer<T> implements x.a.v.c {
    public final GoogleSignInPresenter presenter;

    public RegisterStartLoadingConsumer(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public void a(Object obj) {
        x.a.t.c disposable = (x.a.t.c) obj;
        presenter.d_3.showLoading(true);
    }
}
