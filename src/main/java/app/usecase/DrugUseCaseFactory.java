/*
 * Dagger factory that creates a fresh DrugUseCaseImpl on each get call from the provided
 * DrugAnalogsRepository.
 */
package app.usecase;

import javax.inject.Provider;

import app.content.repository.DrugAnalogsRepository;
import dagger.internal.Factory;

public final class DrugUseCaseFactory implements Factory {
    public final Provider<DrugAnalogsRepository> drugRepositoryProvider;

    public DrugUseCaseFactory(Provider<DrugAnalogsRepository> provider) {
        this.drugRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new DrugUseCaseImpl(this.drugRepositoryProvider.get());
    }
}
