/*
 * doOnSubscribe hook that shows the loading indicator. Because it sits upstream of retryWhen, it
 * runs again on each retry subscription.
 */
package app.signin;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class AuthStartLoadingConsumer<T> implements Consumer {
    public final GoogleSignInPresenter presenter;

    public AuthStartLoadingConsumer(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        presenter.getViewState().showLoading(true);
    }
}
