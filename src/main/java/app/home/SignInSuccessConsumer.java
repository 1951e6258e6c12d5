/*
 * On successful sign-in, disables the save button and shows the profile content, then reloads the
 * user and refreshes data through the presenter's static helpers, in that order.
 */
package app.home;

import io.reactivex.functions.Consumer;

public final class SignInSuccessConsumer<T> implements Consumer {
    public final HomePresenter presenter;

    @Override
    public void accept(Object obj) {
        this.presenter.viewState.disableSaveButton();
        this.presenter.viewState.showProfileContent();
        HomePresenter.reloadUser(this.presenter);
        HomePresenter.refreshData(this.presenter);
    }

    public SignInSuccessConsumer(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }
}
