package app.analytics.usecase.share;

import app.analytics.usecase.AnalyticsUseCase;

import a0.r.c.j;

/**
 * Holds the use case for share tracking; it adds no behaviour of its own.
 */
public final class ShareAnalytics {

    public final AnalyticsUseCase analyticsUseCase;

    public ShareAnalytics(AnalyticsUseCase analyticsUseCase) {
        if (analyticsUseCase == null) j.a("analyticsUseCase");
        this.analyticsUseCase = analyticsUseCase;
    }
}
