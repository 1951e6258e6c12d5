/*
 * Holds what the stories screen needs from outside. The content use case loads stories and stores
 * favorites, and the analytics use case records events. The CompositeDisposable collects
 * subscriptions started by the fragment and click listeners. Its own logic only turns a favorite
 * change into an analytics event.
 */
package app.stories;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsEvent;
import app.usecase.ContentUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;

public final class StoriesPresenter extends StoriesPresenterBase {
    public final AnalyticsUseCase analyticsUseCase;
    public final ContentUseCase contentUseCase;
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public final void trackFavoriteChange(boolean chosen, String name) {
        AnalyticsEvent event;
        // Chosen maps to ADD_FAVORITES and unchosen to DELETE_FAVORITES.
        if (chosen) {
            event = AnalyticsEvent.ADD_FAVORITES;
        } else {
            event = AnalyticsEvent.DELETE_FAVORITES;
        }
        AnalyticsUseCase useCase = this.analyticsUseCase;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        // Nested parameters: screen_button holds a map under the key stories, which holds name set
        // to the given title. The user id pair is added beside it.
        pairs[0] = new kotlin.Pair<>("screen_button", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("stories", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("name", name)))));
        pairs[1] = ((AnalyticsUseCaseImpl) this.analyticsUseCase).getUserIdParam();
        ((AnalyticsUseCaseImpl) useCase).trackEvent(event, kotlin.collections.MapsKt.mapOf(pairs));
    }

    public StoriesPresenter(ContentUseCase contentUseCase, AnalyticsUseCase analyticsUseCase) {
        if (contentUseCase == null) {
            Intrinsics.checkParameterIsNotNull(contentUseCase, "contentUseCase");
            throw null;
        } else if (analyticsUseCase != null) {
            this.contentUseCase = contentUseCase;
            this.analyticsUseCase = analyticsUseCase;
        } else {
            Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
            throw null;
        }
    }
}
