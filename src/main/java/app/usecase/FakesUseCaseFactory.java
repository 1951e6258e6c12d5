/*
 * Dagger factory that constructs a new FakesUseCaseImpl from the RemoteDataSource provider each
 * time get is called.
 */
package app.usecase;

import javax.inject.Provider;

import app.content.repository.RemoteDataSource;
import dagger.internal.Factory;

public final class FakesUseCaseFactory implements Factory {
    public final Provider<RemoteDataSource> fakesRepositoryProvider;

    public FakesUseCaseFactory(Provider<RemoteDataSource> provider) {
        this.fakesRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new FakesUseCaseImpl(this.fakesRepositoryProvider.get());
    }
}
