/*
 * Dagger factory that creates a new RemoteDataSource on each get(), resolving the ApiRestService
 * from its provider at call time. A null from the provider fails inside RemoteDataSource's own
 * null check.
 */
package app.content.repository;

import app.network.ApiRestService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteDataSourceFactory implements Factory {

    public final Provider<ApiRestService> remoteApiProvider;

    @Override
    public Object get() {
        return new RemoteDataSource(this.remoteApiProvider.get());
    }

    public RemoteDataSourceFactory(Provider<ApiRestService> remoteApiProvider) {
        this.remoteApiProvider = remoteApiProvider;
    }

}
