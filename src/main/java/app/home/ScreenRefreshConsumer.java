package app.home;

import io.reactivex.functions.Consumer;

/**
 * After sign-out, clears user data and favourites, resets to the unauthorized layout, then shows
 * the sign-out message.
 */
public final class ScreenRefreshConsumer<T> implements Consumer {
    public final HomePresenter presenter;

    @Override
    public void accept(Object o) {
        presenter.d_3.clearUserData();
        presenter.d_3.clearFavorites();
        presenter.showInitialState();
        presenter.d_3.showSignOutMessage();
    }

    public ScreenRefreshConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
