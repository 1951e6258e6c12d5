/*
 * Dagger factory that builds a new FavoritesDrugPresenterImpl on each get, taking the drug use
 * case from the injected provider at that moment.
 */
package app.favorites.drug;

import javax.inject.Provider;

import app.usecase.DrugUseCase;
import dagger.internal.Factory;

public final class PresenterProvider implements Factory {
    public PresenterProvider(Provider<DrugUseCase> drugUseCaseProvider) {
        this.drugUseCaseProvider = drugUseCaseProvider;
    }

    @Override
    public Object get() {
        return new FavoritesDrugPresenterImpl(drugUseCaseProvider.get());
    }

    public final Provider<DrugUseCase> drugUseCaseProvider;

}
