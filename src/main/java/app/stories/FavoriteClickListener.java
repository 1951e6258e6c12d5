/*
 * Toggles a story's favorite state from its heart button. The model flag is flipped and the icon
 * redrawn at once. The new value is then written through the presenter's stories repository on the
 * IO scheduler. On completion FavoriteUpdateAction tracks analytics, and on failure
 * FavoriteErrorConsumer logs the error. The subscription is kept in the presenter's
 * CompositeDisposable.
 */
package app.stories;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageButton;

import app.ids.ResourceIds;
import app.usecase.ContentUseCase;
import app.usecase.StoriesUseCase;
import ru.lorvatix.data.model.StoriesModel;
import app.util.AppExtensionsKt;

public final class FavoriteClickListener implements View.OnClickListener {
    public final StoriesAdapter.StoriesViewHolder holder;
    public final View itemView;
    public final StoriesModel model;

    public FavoriteClickListener(View view, StoriesAdapter.StoriesViewHolder holder, StoriesModel storiesModel) {
        this.itemView = view;
        this.holder = holder;
        this.model = storiesModel;
    }

    @Override
    public final void onClick(View view) {
        StoriesModel storiesModel = this.model;
        // Because the flag is flipped before the write, the icon and the tracked value both use
        // the new state. A second tap flips it back and starts a second write.
        storiesModel.setChosen(!storiesModel.isChosen());
        ((ImageButton) this.itemView.findViewById(ResourceIds.stories_favorite_btn)).setImageResource(StoriesAdapter.StoriesViewHolder.access$favoriteIconRes(this.holder, this.model.isChosen()));
        StoriesAdapter.StoriesClickListener listener = this.holder.outerAdapter().clickListener;
        StoriesModel storiesModel2 = this.model;
        boolean chosen = storiesModel2.isChosen();
        // The adapter's listener is cast to StoriesFragment to reach its presenter, so a listener
        // of any other type would throw ClassCastException.
        StoriesFragment storiesFragment = (StoriesFragment) listener;
        if (storiesModel2 != null) {
            StoriesPresenterBase presenterBase = storiesFragment.presenter;
            if (presenterBase != null) {
                StoriesPresenter storiesPresenter = (StoriesPresenter) presenterBase;
                ContentUseCase contentUseCase = storiesPresenter.contentUseCase;
                long id = storiesModel2.getId();
                io.reactivex.disposables.Disposable disposable = AppExtensionsKt.performOnIO(((StoriesUseCase) contentUseCase).storiesRepository.setStoryChosen(id, chosen)).subscribe(new FavoriteUpdateAction(storiesPresenter, chosen, storiesModel2), new FavoriteErrorConsumer(storiesPresenter));
                storiesPresenter.disposables.add(disposable);
            } else {
                // Reached when the fragment's presenter was never assigned; the Kotlin runtime
                // throws here, so no write is started.
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(storiesModel2, "model");
            throw null;
        }
    }
}
