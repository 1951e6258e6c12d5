/*
 * Dagger factory for the fake-result presenter: each get builds a new FakeResultPresenter with the
 * use case the injected provider supplies at that moment, so calls share no presenter.
 */
package app.fakes.result;
import dagger.internal.Factory;
import javax.inject.Provider;

import app.analytics.usecase.AnalyticsUseCase;

public final class FakeResultPresenterProvider implements Factory {
    public final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    public FakeResultPresenterProvider(Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    @Override
    public Object get() {
        return new FakeResultPresenter(analyticsUseCaseProvider.get());
    }
}
