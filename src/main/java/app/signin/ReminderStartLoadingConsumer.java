/*
 * doOnSubscribe hook for reminder loading. It turns the loading indicator on through the
 * presenter's view state each time the chain is subscribed.
 */
package app.signin;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class ReminderStartLoadingConsumer<T> implements Consumer {
    public final GoogleSignInPresenter presenter;

    public ReminderStartLoadingConsumer(GoogleSignInPresenter googleSignInPresenter) {
        presenter = googleSignInPresenter;
    }

    @Override
    public void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        presenter.getViewState().showLoading(true);
    }
}
