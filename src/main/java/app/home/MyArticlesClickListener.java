/*
 * Click handler that records an add-favourites click labelled my_articles and opens the search
 * screen; MyDrugsClickListener does the same with my_drugs.
 */
package app.home;

import android.view.View;

public final class MyArticlesClickListener implements View.OnClickListener {

    public final ProfileFragment owner;

    public MyArticlesClickListener(ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        HomePresenter presenter = (HomePresenter) this.owner.getPresenter();
        presenter.profileAnalyticsFacade.trackAddFavoritesClick("my_articles");
        presenter.getViewState().openSearchScreen();
    }
}
