/*
 * Dagger factory that builds a new DefaultSelectDrugPresenter on every get(). It pulls both use
 * cases from their providers at that moment, so each call yields a separate presenter with its own
 * disposables and retry subject.
 */
package app.ui.selectdrug;

import app.analytics.usecase.AnalyticsUseCase;
import app.usecase.DrugUseCase;

import javax.inject.Provider;

public final class DefaultSelectDrugPresenterFactory implements dagger.internal.Factory {

    public final Provider<DrugUseCase> drugUseCaseProvider;

    public final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    @Override
    public Object get() {
        return new DefaultSelectDrugPresenter((DrugUseCase)this.drugUseCaseProvider.get(), (AnalyticsUseCase)this.analyticsUseCaseProvider.get());
    }

    public DefaultSelectDrugPresenterFactory(Provider<DrugUseCase> drugUseCaseProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.drugUseCaseProvider = drugUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }
}
