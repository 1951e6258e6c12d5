/*
 * Click handler that records an add-favourites click labelled my_drugs, then asks the view to open
 * the search screen through the fragment's presenter.
 */
package app.home;

import android.view.View;

public final class MyDrugsClickListener implements View.OnClickListener {

    public final ProfileFragment owner;

    public MyDrugsClickListener(ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        HomePresenter presenter = (HomePresenter) this.owner.getPresenter();
        presenter.profileAnalyticsFacade.trackAddFavoritesClick("my_drugs");
        presenter.getViewState().openSearchScreen();
    }
}
