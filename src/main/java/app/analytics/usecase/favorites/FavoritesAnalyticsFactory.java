/*
 * Builds a new FavoritesAnalytics on each get() call, taking the use case from the provider each
 * time.
 */
package app.analytics.usecase.favorites;

import app.analytics.usecase.AnalyticsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoritesAnalyticsFactory implements Factory {
    public final Provider<AnalyticsUseCase> useCaseProvider;

    public FavoritesAnalyticsFactory(Provider<AnalyticsUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        return new FavoritesAnalytics(useCaseProvider.get());
    }
}
