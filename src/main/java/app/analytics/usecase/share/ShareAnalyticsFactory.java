package app.analytics.usecase.share;

import app.analytics.usecase.AnalyticsUseCase;

import w.c.b;
import z.a.a_2;

/**
 * Builds a new ShareAnalytics on every get, taking the use case from the provider each time.
 */
public final class ShareAnalyticsFactory implements b {
    public final a_2<AnalyticsUseCase> useCaseProvider;

    public ShareAnalyticsFactory(a_2<AnalyticsUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        return new ShareAnalytics(useCaseProvider.get());
    }
}
