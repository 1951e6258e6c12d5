package app.analytics.usecase.favorites;

import app.analytics.usecase.AnalyticsUseCase;

import w.c.b;
import z.a.a_2;

/**
 * Creates a fresh FavoritesAnalytics per get, resolving the use case through the provider each
 * time.
 */
public final class FavoritesAnalyticsFactory implements b {
    public final a_2<AnalyticsUseCase> useCaseProvider;

    public FavoritesAnalyticsFactory(a_2<AnalyticsUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        return new FavoritesAnalytics(useCaseProvider.get());
    }
}
