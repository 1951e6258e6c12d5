package app.ui.selectdrug;

import app.analytics.usecase.AnalyticsUseCase;
import app.usecase.DrugUseCase;

import z.a.a_2;

/**
 * Creates a new presenter on each get() from the two use case providers.
 */
public final class DefaultSelectDrugPresenterFactory implements w.c.b {

    public final a_2<DrugUseCase> drugUseCaseProvider;

    public final a_2<AnalyticsUseCase> analyticsUseCaseProvider;

    @Override
    public Object get() {
        return new DefaultSelectDrugPresenter((DrugUseCase)this.drugUseCaseProvider.get(), (AnalyticsUseCase)this.analyticsUseCaseProvider.get());
    }

    public DefaultSelectDrugPresenterFactory(a_2<DrugUseCase> drugUseCaseProvider, a_2<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.drugUseCaseProvider = drugUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }
}
