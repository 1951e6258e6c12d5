package app.signin;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * Turns the loading indicator on when the registration step is subscribed.
 */
public final class RegisterStartLoadingConsumer<T> implements Consumer {
    public final GoogleSignInPresenter presenter;

    public RegisterStartLoadingConsumer(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        presenter.getViewState().showLoading(true);
    }
}
