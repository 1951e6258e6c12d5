/*
 * Dagger factory that builds a new SearchPresenterImpl on each get call, taking one value from
 * each of the three providers. Whether those values are shared depends on each provider's own
 * scope.
 */
package app.search;

import app.usecase.SearchUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.content.resource.ContentResources;

import javax.inject.Provider;

public final class SearchPresenterFactory implements dagger.internal.Factory {

    public final Provider<SearchUseCase> searchUseCaseProvider;
    public final Provider<AnalyticsUseCase> analyticsUseCaseProvider;
    public final Provider<ContentResources> itemsFactoryProvider;

    public SearchPresenterFactory(
            Provider<SearchUseCase> searchUseCase,
            Provider<AnalyticsUseCase> analyticsUseCase,
            Provider<ContentResources> itemsFactory) {
        this.searchUseCaseProvider = searchUseCase;
        this.analyticsUseCaseProvider = analyticsUseCase;
        this.itemsFactoryProvider = itemsFactory;
    }

    /**
     * Provider values are read in constructor order (search, analytics, content resources); a null
     * from any of them makes the constructor throw.
     */
    @Override
    public Object get() {
            SearchPresenterImpl searchPresenterImpl = new SearchPresenterImpl(
                    this.searchUseCaseProvider.get(),
                    this.analyticsUseCaseProvider.get(),
                    this.itemsFactoryProvider.get());
            return searchPresenterImpl;
    }
}
