package app.analytics.usecase.holder;

import app.analytics.usecase.AnalyticsUseCase;

import w.c.b;
import z.a.a_2;

/**
 * Provider for AnalyticsUseCaseHolder; each get builds a new holder around whatever the use case
 * provider returns.
 */
public final class AnalyticsUseCaseHolderFactory implements b {
    public final a_2<AnalyticsUseCase> useCaseProvider;

    public AnalyticsUseCaseHolderFactory(a_2<AnalyticsUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Static factory equivalent to the constructor, kept for callers that create factories through
     * a method.
     */
    public static AnalyticsUseCaseHolderFactory create(a_2<AnalyticsUseCase> useCaseProvider) {
        return new AnalyticsUseCaseHolderFactory(useCaseProvider);
    }

    @Override
    public Object get() {
        return new AnalyticsUseCaseHolder(useCaseProvider.get());
    }
}
