/*
 * Dagger factory that builds a new OnboardingAnalyticsPresenter on each get(), taking the use case
 * from its provider.
 */
package app.onboarding;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.analytics.usecase.AnalyticsUseCase;

public final class OnboardingAnalyticsPresenterFactory implements Factory {

    /**
     * Queried on every get(), so the provider's own scoping decides whether presenters share one
     * use case.
     */
    public final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    @Override
    public Object get() {
        return new OnboardingAnalyticsPresenter(this.analyticsUseCaseProvider.get());
    }

    public OnboardingAnalyticsPresenterFactory(Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }
}
