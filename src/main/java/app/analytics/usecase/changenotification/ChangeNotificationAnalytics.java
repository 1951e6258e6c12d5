/*
 * Records a click on the notification setting control. The click is logged as
 * CHANGE_NOTIFICATION_SETTING with the given value under "screen_button" plus the current user id,
 * sent through the use case's trackEvent.
 */
package app.analytics.usecase.changenotification;

import app.analytics.AnalyticsEvent;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;

import kotlin.collections.MapsKt;

public final class ChangeNotificationAnalytics {

    public final AnalyticsUseCase analyticsUseCase;

    public ChangeNotificationAnalytics(AnalyticsUseCase analyticsUseCase) {
        if (analyticsUseCase == null) Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
        this.analyticsUseCase = analyticsUseCase;
    }

    /**
     * For example, "toggle" sends {"screen_button"="toggle", "user_id"=<id>}. Both calls go
     * through a cast to AnalyticsUseCaseImpl.
     */
    public final void trackChangeNotificationClick(String paramValue) {
        ((AnalyticsUseCaseImpl) analyticsUseCase).trackEvent(
                AnalyticsEvent.CHANGE_NOTIFICATION_SETTING,
                MapsKt.mapOf(
                        new Pair<>("screen_button", paramValue),
                        ((AnalyticsUseCaseImpl) analyticsUseCase).getUserIdParam()));
    }
}
