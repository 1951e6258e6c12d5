/*
 * Dagger factory that builds a new BarcodeSearchPresenter on each get() call, taking one
 * DrugUseCase and one AnalyticsUseCase from its providers at that moment.
 */
package app.drug.search.barcode;
import dagger.internal.Factory;
import javax.inject.Provider;

import app.usecase.DrugUseCase;
import app.analytics.usecase.AnalyticsUseCase;

public final class BarcodeSearchPresenterFactory implements Factory {
    public final Provider<DrugUseCase> drugUseCaseProvider;
    public final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    public BarcodeSearchPresenterFactory(Provider<DrugUseCase> drugUseCaseProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.drugUseCaseProvider = drugUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    /**
     * Providers are resolved on every call, not at construction.
     */
    @Override
    public Object get() {
        return new BarcodeSearchPresenter(this.drugUseCaseProvider.get(), this.analyticsUseCaseProvider.get());
    }
}
