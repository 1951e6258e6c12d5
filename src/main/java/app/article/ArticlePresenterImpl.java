/*
 * Article screen presenter that holds the article model and handles the favourite toggle. A click
 * flips the model's flag, shows it and saves it on an IO thread. Success goes to
 * FavoriteToggleAction and failure to FavoriteErrorConsumer. Favourite analytics are sent only
 * from setFavorite, after a successful save.
 */
package app.article;

import app.analytics.AnalyticsEvent;
import app.usecase.ContentUseCase;
import app.usecase.StoriesUseCase;
import app.util.AppExtensionsKt;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.ArticleModel;

public final class ArticlePresenterImpl extends ArticlePresenter {

    /**
     * Must be assigned before onFavoriteButtonClicked or setFavorite runs; while it is null, both
     * throw the uninitialized-property exception.
     */
    public ArticleModel article; // lateinit

    public final CompositeDisposable disposables;

    public final ContentUseCase contentUseCase;

    public final AnalyticsUseCase analyticsUseCase;

    /**
     * Only sends analytics: true gives ADD_FAVORITES and false gives DELETE_FAVORITES, each with
     * the article title under screen_button and articles_top_button.
     */
    public final void setFavorite(boolean favorite) {
        AnalyticsEvent event = favorite ? AnalyticsEvent.ADD_FAVORITES : AnalyticsEvent.DELETE_FAVORITES;

        AnalyticsUseCase analyticsUseCase = this.analyticsUseCase;
        Pair[] pairArr = new Pair[2];

        ArticleModel articleModel = article;
        if (articleModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("article");
            throw null;
        }

        pairArr[0] = new Pair("screen_button", kotlin.collections.MapsKt.mapOf(new Pair("articles_top_button", kotlin.collections.MapsKt.mapOf(new Pair("name", articleModel.getTitle())))));
        pairArr[1] = ((AnalyticsUseCaseImpl) this.analyticsUseCase).getUserIdParam();
        ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(event, kotlin.collections.MapsKt.mapOf(pairArr));
    }

    /**
     * Both use cases are required; the disposable container created here collects the save
     * subscriptions.
     */
    public ArticlePresenterImpl(ContentUseCase contentUseCase, AnalyticsUseCase analyticsUseCase) {

        if (contentUseCase == null) {
            Intrinsics.checkParameterIsNotNull(contentUseCase, "contentUseCase");
            throw null;
        }
        if (analyticsUseCase == null) {
            Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
            throw null;
        }

        this.contentUseCase = contentUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onFavoriteButtonClicked(boolean signedIn) {
        ArticleModel articleModel = article;
        if (articleModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("article");
            throw null;
        }
        // The flag flips before the save: for an article that is a favourite this gives false, and
        // showFavoriteStatus(false) runs before storage answers; if the save fails, the model and
        // the view keep the new value.
        boolean favorite = !articleModel.isFavorite();
        articleModel.setFavorite(favorite);
        getViewState().showFavoriteStatus(favorite);
        // Saved in the article table (the use case's setStoryRead is ArticleStore.setFavorite);
        // a successful save is reported to analytics, a failure is logged.
        disposables.add(AppExtensionsKt.performOnIO(((StoriesUseCase) contentUseCase).setStoryRead(articleModel.getId(), favorite))
                .subscribe(new FavoriteToggleAction(this, favorite), new FavoriteErrorConsumer<>(this, articleModel)));
    }
}
