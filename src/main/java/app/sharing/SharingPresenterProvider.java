/*
 * Dagger factory that builds a new SharingPresenterImpl on every get(), passing whatever
 * AnalyticsUseCase the injected provider returns.
 */
package app.sharing;

import app.analytics.usecase.AnalyticsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingPresenterProvider implements Factory {
    public final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    public SharingPresenterProvider(Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    @Override
    public Object get() {
        return new SharingPresenterImpl(analyticsUseCaseProvider.get());
    }
}
