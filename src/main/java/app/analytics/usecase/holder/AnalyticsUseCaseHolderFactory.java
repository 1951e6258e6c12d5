/*
 * Builds a new AnalyticsUseCaseHolder on each get() call from the use case the provider returns at
 * that moment. The static create method is an alternative way to obtain the factory.
 */
package app.analytics.usecase.holder;

import app.analytics.usecase.AnalyticsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsUseCaseHolderFactory implements Factory {
    public final Provider<AnalyticsUseCase> useCaseProvider;

    public AnalyticsUseCaseHolderFactory(Provider<AnalyticsUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Behaves exactly like calling the constructor with the same provider.
     */
    public static AnalyticsUseCaseHolderFactory create(Provider<AnalyticsUseCase> useCaseProvider) {
        return new AnalyticsUseCaseHolderFactory(useCaseProvider);
    }

    @Override
    public Object get() {
        return new AnalyticsUseCaseHolder(useCaseProvider.get());
    }
}
