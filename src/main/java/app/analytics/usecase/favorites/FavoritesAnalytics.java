/*
 * Records an add-to-favorites click as ADD_FAVORITES_WITHOUT_FAVORITES_IN_ACCOUNT. The event
 * carries the given value under "screen_button" and the current user id.
 */
package app.analytics.usecase.favorites;

import app.analytics.AnalyticsEvent;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;

import kotlin.collections.MapsKt;

public final class FavoritesAnalytics {

    public final AnalyticsUseCase analyticsUseCase;

    public FavoritesAnalytics(AnalyticsUseCase analyticsUseCase) {
        if (analyticsUseCase == null) Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
        this.analyticsUseCase = analyticsUseCase;
    }

    /**
     * A null paramValue makes the Kotlin null check throw before anything is logged. For example,
     * "star" sends {"screen_button"="star", "user_id"=<id>}.
     */
    public final void trackAddFavoritesClick(String paramValue) {
        if (paramValue == null) Intrinsics.checkParameterIsNotNull(paramValue, "paramValue");
        ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(
                AnalyticsEvent.ADD_FAVORITES_WITHOUT_FAVORITES_IN_ACCOUNT,
                MapsKt.mapOf(
                        new Pair<>("screen_button", paramValue),
                        ((AnalyticsUseCaseImpl) analyticsUseCase).getUserIdParam()));
    }
}
