/*
 * Dagger factory that builds a new DrugAnalogsRepository on every get(), reading the
 * ApiRestService from the injected provider at that moment rather than at construction.
 */
package app.content.repository;

import app.network.ApiRestService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DrugRepositoryFactory implements Factory {

    public final Provider<ApiRestService> remoteApiProvider;

    @Override
    public Object get() {
        return new DrugAnalogsRepository(this.remoteApiProvider.get());
    }

    public DrugRepositoryFactory(Provider<ApiRestService> remoteApiProvider) {
        this.remoteApiProvider = remoteApiProvider;
    }

}
