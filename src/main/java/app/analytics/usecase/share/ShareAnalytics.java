/*
 * Keeps one AnalyticsUseCase reference and has no tracking methods of its own. A null argument
 * makes the Kotlin null check throw.
 */
package app.analytics.usecase.share;

import app.analytics.usecase.AnalyticsUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ShareAnalytics {

    public final AnalyticsUseCase analyticsUseCase;

    public ShareAnalytics(AnalyticsUseCase analyticsUseCase) {
        if (analyticsUseCase == null) Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
        this.analyticsUseCase = analyticsUseCase;
    }
}
