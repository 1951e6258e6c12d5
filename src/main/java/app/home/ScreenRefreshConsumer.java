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
        presenter.getViewState().clearUserData();
        // the device goes on as a new anonymous user, as at the first start
        presenter.getViewState().registerUser();
        presenter.getViewState().clearFavorites();
        presenter.showInitialState();
        presenter.getViewState().showSignOutMessage();
    }

    public ScreenRefreshConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }
}
