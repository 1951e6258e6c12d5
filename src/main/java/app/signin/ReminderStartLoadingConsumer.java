package app.signin;

/**
 * Turns the loading indicator on when the reminder reload is subscribed.
 */
public final class ReminderStartLoadingConsumer<T> implements x.a.v.c {
    public final GoogleSignInPresenter presenter;

    public ReminderStartLoadingConsumer(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public void a(Object obj) {
        x.a.t.c disposable = (x.a.t.c) obj;
        presenter.d_3.showLoading(true);
    }
}
