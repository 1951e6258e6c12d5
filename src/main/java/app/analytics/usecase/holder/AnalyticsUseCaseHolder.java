/*
 * Keeps one AnalyticsUseCase reference for whoever receives the holder. A null argument makes the
 * Kotlin null check throw.
 */
package app.analytics.usecase.holder;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.usecase.AnalyticsUseCase;

public final class AnalyticsUseCaseHolder {
    public final AnalyticsUseCase analyticsUseCase;

    public AnalyticsUseCaseHolder(AnalyticsUseCase analyticsUseCase) {
        if (analyticsUseCase == null) Intrinsics.checkParameterIsNotNull(analyticsUseCase, "analyticsUseCase");
        this.analyticsUseCase = analyticsUseCase;
    }
}
