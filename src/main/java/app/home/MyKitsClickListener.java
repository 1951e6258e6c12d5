/*
 * Click listener that records an add-favorites click tagged "my_kits" and then opens the search
 * screen; it never reads the view argument.
 */
package app.home;

import android.view.View;

public final class MyKitsClickListener implements View.OnClickListener {
    public final ProfileFragment owner;

    public MyKitsClickListener(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        HomePresenter presenter = (HomePresenter) this.owner.getPresenter();
        presenter.profileAnalyticsFacade.trackAddFavoritesClick("my_kits");
        presenter.viewState.openSearchScreen();
    }
}
