package app.fakes.result;

import app.analytics.usecase.AnalyticsUseCase;

/**
 * Creates a new presenter on every get, each with a use case taken from the provider at that
 * moment.
 */
public final class FakeResultPresenterProvider implements w.c.b {
    public final z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider;

    public FakeResultPresenterProvider(z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    @Override
    public Object get() {
        return new FakeResultPresenter(analyticsUseCaseProvider.get());
    }
}
