/*
 * Dagger factory that builds a fresh RemoteSource on every get call. It fetches the API service
 * from its provider at that moment.
 */
package app.content.repository;

import app.network.ApiRestService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteSourceProvider implements Factory<RemoteSource> {

    public final Provider<ApiRestService> remoteApiProvider;

    public RemoteSourceProvider(Provider<ApiRestService> remoteApiProvider) {
        this.remoteApiProvider = remoteApiProvider;
    }

    @Override
    public RemoteSource get() {
        return new RemoteSource(remoteApiProvider.get());
    }
}
