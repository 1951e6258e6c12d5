package app.search;

import app.usecase.SearchUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.content.resource.ContentResources;

import z.a.a_2;

/**
 * Builds a new SearchPresenterImpl on every get call.
 */
public final class SearchPresenterFactory implements w.c.b {

    public final a_2<SearchUseCase> searchUseCaseProvider;
    public final a_2<AnalyticsUseCase> analyticsUseCaseProvider;
    public final a_2<ContentResources> itemsFactoryProvider;

    public SearchPresenterFactory(
            a_2<SearchUseCase> searchUseCase,
            a_2<AnalyticsUseCase> analyticsUseCase,
            a_2<ContentResources> itemsFactory) {
        this.searchUseCaseProvider = searchUseCase;
        this.analyticsUseCaseProvider = analyticsUseCase;
        this.itemsFactoryProvider = itemsFactory;
    }

    @Override
    public Object get() {
            // Each provider is asked again on every call.
            SearchPresenterImpl searchPresenterImpl = new SearchPresenterImpl(
                    this.searchUseCaseProvider.get(),
                    this.analyticsUseCaseProvider.get(),
                    this.itemsFactoryProvider.get());
            return searchPresenterImpl;
    }
}
