package app.analytics.usecase.holder;

import a0.r.c.j;

import app.analytics.usecase.AnalyticsUseCase;

/**
 * Wraps one use case instance so it can be injected as a single holder object.
 */
public final class AnalyticsUseCaseHolder {
    public final AnalyticsUseCase analyticsUseCase;

    public AnalyticsUseCaseHolder(AnalyticsUseCase analyticsUseCase) {
        if (analyticsUseCase == null) j.a("analyticsUseCase");
        this.analyticsUseCase = analyticsUseCase;
    }
}
