/*
 * Dagger factory that creates a new TimeZoneInfo on every get call, using the API service fetched
 * from its provider at that moment.
 */
package app.content.repository;

import app.network.ApiRestService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimeZoneInfoProvider implements Factory<TimeZoneInfo> {

    public final Provider<ApiRestService> remoteApiProvider;

    public TimeZoneInfoProvider(Provider<ApiRestService> remoteApiProvider) {
        this.remoteApiProvider = remoteApiProvider;
    }

    @Override
    public TimeZoneInfo get() {
        return new TimeZoneInfo(remoteApiProvider.get());
    }

}
