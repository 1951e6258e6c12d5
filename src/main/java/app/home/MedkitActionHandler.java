/*
 * Handles favorite toggles and item clicks on medkit thumbnails in the profile fragment. A
 * favorite click is deferred behind the main activity's requireAuth. When the callback runs, it
 * writes the clicked favorite state for that medkit through the presenter's content use case on
 * IO, ignores success, and reports failure with MedkitFavoriteErrorConsumer. An item click opens
 * the medkit with the SEARCH route.
 */
package app.home;

import app.usecase.StoriesUseCase;
import app.content.thumbnail.ContentItem;
import app.content.thumbnail.ThumbnailAdapter;
import app.medkit.ScreenRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.MedkitModel;
import app.util.AppExtensionsKt;

public final class MedkitActionHandler implements ThumbnailAdapter.ItemActionListener<MedkitModel> {
    public final ProfileFragment owner;

    public MedkitActionHandler(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    @Override
    public void onFavoriteClick(final ContentItem<MedkitModel> contentItem, final boolean z) {
        if (contentItem != null) {
            Function1<Boolean, Unit> function1 = new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean bool) {
                    // The boxed overload unboxes and delegates, so a null Boolean throws
                    // NullPointerException before any work starts.
                    invoke(bool.booleanValue());
                    return Unit.INSTANCE;
                }

                // the callback's value is not used; the favorite state from the click is applied
                public final void invoke(boolean result) {
                    // The presenter is looked up when the callback runs, not at click time.
                    HomePresenter presenter = (HomePresenter) MedkitActionHandler.this.owner.getPresenter();
                    MedkitModel medkitModel = (MedkitModel) contentItem.model;
                    boolean z2 = z;
                    // A null model fails the Kotlin check below, so no favorite request starts.
                    if (medkitModel != null) {
                        presenter.disposables.add(AppExtensionsKt.performOnIO(((StoriesUseCase) presenter.contentUseCase).setStoryFavorite(medkitModel.getId(), z2)).subscribe(NoOpCompletion.INSTANCE, new MedkitFavoriteErrorConsumer(presenter, medkitModel)));
                        return;
                    }
                    Intrinsics.checkParameterIsNotNull(medkitModel, "model");
                    throw null;
                }
            };
            // Whether and when the callback runs is up to requireAuth; this method writes nothing
            // itself.
            AppExtensionsKt.getMainActivity(this.owner).requireAuth(function1);
            return;
        }
        Intrinsics.checkParameterIsNotNull(contentItem, "item");
        throw null;
    }

    @Override
    public void onItemClick(ContentItem<MedkitModel> contentItem) {
        if (contentItem != null) {
            // The model is passed as it is, without a null check of its own.
            AppExtensionsKt.getMainActivity(this.owner).openScreen(contentItem.model, ScreenRoute.SEARCH);
        } else {
            Intrinsics.checkParameterIsNotNull(contentItem, "item");
            throw null;
        }
    }
}
