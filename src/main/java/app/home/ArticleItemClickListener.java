/*
 * Handles clicks on article thumbnails for ProfileFragment. A plain click opens the article in the
 * main activity with ArticleSource.SEARCH. A favourite toggle is wrapped in a one-argument Kotlin
 * function and handed to the main activity's runIfAuthorized. When that function runs, it writes
 * the flag through the presenter's StoriesUseCase via performOnIO and keeps the subscription in
 * the presenter's disposables.
 */
package app.home;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.article.ArticleSource;
import app.content.thumbnail.ContentItem;
import app.content.thumbnail.ThumbnailAdapter;
import app.usecase.StoriesUseCase;
import app.util.AppExtensionsKt;

import ru.lorvatix.data.model.ArticleModel;

public final class ArticleItemClickListener implements ThumbnailAdapter.ItemActionListener<ArticleModel> {
    public final ProfileFragment owner;

    @Override
    public void onItemClick(ContentItem<ArticleModel> item) {
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        AppExtensionsKt.getMainActivity(this.owner).openArticle(item.model, ArticleSource.SEARCH);
    }

    @Override
    public void onFavoriteClick(final ContentItem<ArticleModel> item, final boolean favorite) {
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }

        // A local class, so it can capture item and favorite from this click; the write happens
        // only when runIfAuthorized invokes it.
        final class FavoriteAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                ((Boolean) o).booleanValue();
                HomePresenter presenter = (HomePresenter) owner.getPresenter();
                ArticleModel model = (ArticleModel) item.model;
                boolean isSelected = favorite;
                if (model == null) {
                    Intrinsics.checkParameterIsNotNull(model, "model");
                    throw null;
                }
                // setStoryRead gets the article id and the clicked flag. Success goes to
                // NoOpAction, and any error goes to FavoriteArticleErrorConsumer with the
                // presenter and model.
                Disposable contentDisposable = AppExtensionsKt.performOnIO(
                        ((StoriesUseCase) presenter.contentUseCase).setStoryRead(model.getId(),
                                isSelected))
                        .subscribe(NoOpAction.INSTANCE,
                                new FavoriteArticleErrorConsumer(presenter, model));
                // Kept in the presenter's CompositeDisposable so it can be disposed along with the
                // presenter's other subscriptions.
                presenter.disposables.add(contentDisposable);

                return Unit.INSTANCE;
            }

            FavoriteAction() {
                super(1);
            }
        }

        AppExtensionsKt.getMainActivity(this.owner).runIfAuthorized(new FavoriteAction());
    }

    public ArticleItemClickListener(ProfileFragment owner) {
        this.owner = owner;
    }
}
