/*
 * Dagger factory that builds a new FakesSearchPresenter on every get call, taking the fakes use
 * case and the analytics use case from its two providers.
 */
package app.fakes.search;
import dagger.internal.Factory;
import javax.inject.Provider;

import app.usecase.FakesUseCase;
import app.analytics.usecase.AnalyticsUseCase;

public final class FakesSearchPresenterFactory implements Factory {
    public final Provider<FakesUseCase> provider1;
    public final Provider<AnalyticsUseCase> provider2;

    public FakesSearchPresenterFactory(Provider<FakesUseCase> provider1, Provider<AnalyticsUseCase> provider2) {
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public Object get() {
        // The providers are asked on each call, so each presenter gets whatever instances they
        // supply at that moment.
        FakesUseCase fakesUseCase = this.provider1.get();
        AnalyticsUseCase analyticsUseCase = this.provider2.get();
        return new FakesSearchPresenter(fakesUseCase, analyticsUseCase);
    }
}
