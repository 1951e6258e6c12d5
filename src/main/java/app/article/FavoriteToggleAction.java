/*
 * Success handler for the favourite save: run sends the matching analytics event through
 * setFavorite, using the value that was saved.
 */
package app.article;

import io.reactivex.functions.Action;

public final class FavoriteToggleAction implements Action {

    public final ArticlePresenterImpl presenter;

    public final boolean favorite;

    @Override
    public final void run() {
        presenter.setFavorite(favorite);
    }

    public FavoriteToggleAction(ArticlePresenterImpl presenter, boolean favorite) {

        this.presenter = presenter;
        this.favorite = favorite;
    }
}
