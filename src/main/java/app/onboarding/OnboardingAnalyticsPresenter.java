/*
 * Concrete onboarding presenter holding an injected analytics use case; it adds no behavior of its
 * own.
 */
package app.onboarding;

import app.analytics.usecase.AnalyticsUseCase;

public final class OnboardingAnalyticsPresenter extends BaseOnboardingPresenter {
    public final AnalyticsUseCase analyticsUseCase;

    public OnboardingAnalyticsPresenter(AnalyticsUseCase analyticsUseCase) {
        super();
        this.analyticsUseCase = analyticsUseCase;
    }
}
