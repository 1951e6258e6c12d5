/*
 * An RxJava Action that reports a favorite add or removal once the favorite change completes. When
 * run, it passes the flag, the medkit title and the pressed button id to
 * MedkitPresenterImpl.reportFavoriteChanged.
 */
package app.medkit;

import ru.lorvatix.data.model.MedkitModel;

public final class FavoriteChangeAction implements io.reactivex.functions.Action {
    /**
     * View id of the button that was pressed; reportFavoriteChanged knows only two ids.
     */
    public final int $btnId;
    public final boolean $favorite;
    public final MedkitModel $medkit;
    public final MedkitPresenterImpl this$0;

    public FavoriteChangeAction(MedkitPresenterImpl presenter, boolean favorite, MedkitModel medkitModel, int btnId) {
        this.this$0 = presenter;
        this.$favorite = favorite;
        this.$medkit = medkitModel;
        this.$btnId = btnId;
    }

    @Override
    public final void run() {
        this.this$0.reportFavoriteChanged(this.$favorite, this.$medkit.getTitle(), this.$btnId);
    }
}
