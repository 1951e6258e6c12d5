package app.analytics.usecase.favorites;

import app.tracking.AnalyticsEvent;

import a0.Pair;
import a0.r.c.j;

import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;

import v.g.a.a.d.n.s.c;

/**
 * Logs an add-to-favourites click from a user who has no favourites yet.
 */
public final class FavoritesAnalytics {

    public final AnalyticsUseCase analyticsUseCase;

    public FavoritesAnalytics(AnalyticsUseCase analyticsUseCase) {
        if (analyticsUseCase == null) j.a("analyticsUseCase");
        this.analyticsUseCase = analyticsUseCase;
    }

    /**
     * Requires the injected use case to be an AnalyticsUseCaseImpl; any other implementation fails
     * the cast.
     */
    public final void trackAddFavoritesClick(String paramValue) {
        if (paramValue == null) j.a("paramValue");
        ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(
                AnalyticsEvent.ADD_FAVORITES_WITHOUT_FAVORITES_IN_ACCOUNT,
                c.a(
                        new Pair<>("screen_button", paramValue),
                        ((AnalyticsUseCaseImpl) analyticsUseCase).getUserIdParam()));
    }
}
