/*
 * Runs once the favorite write completes and reports it to analytics. It passes
 * trackFavoriteChange the chosen value captured at tap time and the story title.
 */
package app.stories;

import ru.lorvatix.data.model.StoriesModel;

public final class FavoriteUpdateAction implements io.reactivex.functions.Action {
    public final boolean chosen;
    public final StoriesModel model;
    public final StoriesPresenter presenter;

    public FavoriteUpdateAction(StoriesPresenter storiesPresenter, boolean chosen, StoriesModel storiesModel) {
        this.presenter = storiesPresenter;
        this.chosen = chosen;
        this.model = storiesModel;
    }

    @Override
    public final void run() {
        this.presenter.trackFavoriteChange(this.chosen, this.model.getTitle());
    }
}
