package app.drug.search.barcode;

import app.usecase.DrugUseCase;
import app.analytics.usecase.AnalyticsUseCase;

/**
 * Reads both providers on every get(), so each call builds a new presenter.
 */
public final class BarcodeSearchPresenterFactory implements w.c.b {
    public final z.a.a_2<DrugUseCase> drugUseCaseProvider;
    public final z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider;

    public BarcodeSearchPresenterFactory(z.a.a_2<DrugUseCase> drugUseCaseProvider, z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.drugUseCaseProvider = drugUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    @Override
    public Object get() {
        return new BarcodeSearchPresenter(this.drugUseCaseProvider.get(), this.analyticsUseCaseProvider.get());
    }
}
