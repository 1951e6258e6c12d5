/*
 * Holds a HomePresenter and, on each accept call, casts the argument to Disposable and sends
 * showLoading(true) through that presenter's viewState.
 */
package app.home;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

// Turns the loading indicator on when a subscription starts.
public final class ResultCallback<T> implements Consumer {
    public final HomePresenter owner;

    @Override
    public void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        owner.viewState.showLoading(true);
    }

    public ResultCallback(HomePresenter homePresenter) {
        this.owner = homePresenter;
    }
}
