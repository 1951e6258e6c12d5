/*
 * Dagger factory that builds a new AnalogsPresenterImpl on every get() call from its three
 * providers.
 */
package app.analogs;

import app.usecase.DrugUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.analogs.model.ResourceAction;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalogsPresenterImplFactory implements Factory {

    public final Provider<DrugUseCase> drugUseCaseProvider;

    public final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    public final Provider<ResourceAction> itemsFactoryProvider;

    @Override
    public Object get() {
        // Every provider is asked again on each call. A null from any of them makes the
        // AnalogsPresenterImpl constructor throw IllegalArgumentException.
        return new AnalogsPresenterImpl(drugUseCaseProvider.get(), this.analyticsUseCaseProvider.get(), this.itemsFactoryProvider.get());
    }

    public AnalogsPresenterImplFactory(final Provider<DrugUseCase> drugUseCaseProvider, final Provider<AnalyticsUseCase> analyticsUseCaseProvider, final Provider<ResourceAction> itemsFactoryProvider) {
        this.drugUseCaseProvider = drugUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
        this.itemsFactoryProvider = itemsFactoryProvider;
    }
}
