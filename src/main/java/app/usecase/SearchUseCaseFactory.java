/*
 * Dagger factory that builds a new SearchUseCaseImpl on each get call from the
 * SearchHintsRepository provider.
 */
package app.usecase;

import javax.inject.Provider;

import app.content.repository.SearchHintsRepository;
import dagger.internal.Factory;

public final class SearchUseCaseFactory implements Factory {
    public final Provider<SearchHintsRepository> searchRequestRepositoryProvider;

    public SearchUseCaseFactory(Provider<SearchHintsRepository> provider) {
        this.searchRequestRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new SearchUseCaseImpl(this.searchRequestRepositoryProvider.get());
    }
}
