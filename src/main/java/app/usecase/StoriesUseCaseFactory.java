/*
 * Dagger factory that keeps four providers and builds a new StoriesUseCase from their current
 * values on each get call. The constructor takes the providers in the same order as the
 * StoriesUseCase constructor takes its arguments: session storage, stories initializer, medkit
 * source, article store.
 */
package app.usecase;

import javax.inject.Provider;

import app.content.repository.ArticleStore;
import app.content.repository.MedkitLocalDataSource;
import app.content.repository.StoriesInitializer;
import app.session.SessionStorage;
import dagger.internal.Factory;

public final class StoriesUseCaseFactory implements Factory {
    public final Provider<ArticleStore> articleRepositoryProvider;
    public final Provider<MedkitLocalDataSource> medkitRepositoryProvider;
    public final Provider<SessionStorage> sessionStorageProvider;
    public final Provider<StoriesInitializer> storiesRepositoryProvider;

    public StoriesUseCaseFactory(Provider<SessionStorage> provider, Provider<StoriesInitializer> provider2, Provider<MedkitLocalDataSource> provider3, Provider<ArticleStore> provider4) {
        this.sessionStorageProvider = provider;
        this.storiesRepositoryProvider = provider2;
        this.medkitRepositoryProvider = provider3;
        this.articleRepositoryProvider = provider4;
    }

    @Override
    public Object get() {
        // Providers are queried in argument order on every call, so a provider that creates
        // instances gives each use case fresh dependencies.
        return new StoriesUseCase(this.sessionStorageProvider.get(), this.storiesRepositoryProvider.get(), this.medkitRepositoryProvider.get(), this.articleRepositoryProvider.get());
    }
}
