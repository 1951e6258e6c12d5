/*
 * Dagger factory that builds a new SearchHintsRepository on each get(), using the ApiRestService
 * the provider returns at that moment.
 */
package app.content.repository;

import app.network.ApiRestService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchHintsRepositoryFactory implements Factory<SearchHintsRepository> {
    public final Provider<ApiRestService> remoteApiProvider;

    public SearchHintsRepositoryFactory(Provider<ApiRestService> provider) {
        this.remoteApiProvider = provider;
    }

    @Override
    public SearchHintsRepository get() {
        return new SearchHintsRepository(this.remoteApiProvider.get());
    }
}
