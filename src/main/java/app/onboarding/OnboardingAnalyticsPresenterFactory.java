package app.onboarding;

import app.analytics.usecase.AnalyticsUseCase;

/**
 * Builds a new OnboardingAnalyticsPresenter per get, reading the use case from the provider each
 * time.
 */
public final class OnboardingAnalyticsPresenterFactory implements w.c.b {

    public final z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider;

    @Override
    public Object get() {
        return new OnboardingAnalyticsPresenter(this.analyticsUseCaseProvider.get());
    }

    public OnboardingAnalyticsPresenterFactory(z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }
}
