package app.usecase;

import javax.inject.Provider;

import app.core.data.repository.DrugRepository;
import dagger.internal.Factory;

/**
 * Creates a new DrugUseCaseImpl on each get().
 */
public final class DrugUseCaseFactory implements Factory {
    public final Provider<DrugRepository> drugRepositoryProvider;

    public DrugUseCaseFactory(Provider<DrugRepository> provider) {
        this.drugRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new DrugUseCaseImpl(this.drugRepositoryProvider.get());
    }
}
