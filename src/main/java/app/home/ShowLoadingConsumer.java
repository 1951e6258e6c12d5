/*
 * Consumer that switches the home view's loading indicator on for any value; HideLoadingAction
 * switches it off.
 */
package app.home;

import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer<T> implements Consumer {
    public final HomePresenter presenter;

    @Override
    public void accept(Object obj) {
        this.presenter.viewState.setLoading(true);
    }

    public ShowLoadingConsumer(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }
}
