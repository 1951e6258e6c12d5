/*
 * doOnSubscribe handler that shows the view's loader when the reminder reload subscribes, and
 * again on each retry.
 */
package app.home;

import io.reactivex.functions.Consumer;

public final class ShowProgressConsumer<T> implements Consumer {
    public final HomePresenter presenter;

    @Override
    public void accept(Object o) {
        presenter.getViewState().setLoading(true);
    }

    public ShowProgressConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
