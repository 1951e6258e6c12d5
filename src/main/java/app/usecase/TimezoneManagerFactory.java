/*
 * Supplies TimezoneManager instances for injection. Each call builds a new one from the
 * session-storage and time-zone-info providers.
 */
package app.usecase;

import javax.inject.Provider;

import app.content.repository.TimeZoneInfo;
import app.session.SessionStorage;
import dagger.internal.Factory;

public final class TimezoneManagerFactory implements Factory {
    public final Provider<SessionStorage> sessionStorageProvider;
    public final Provider<TimeZoneInfo> userRepositoryProvider;

    public TimezoneManagerFactory(Provider<SessionStorage> provider, Provider<TimeZoneInfo> provider2) {
        this.sessionStorageProvider = provider;
        this.userRepositoryProvider = provider2;
    }

    @Override
    public TimezoneManager get() {
        TimezoneManager timezoneManager = new TimezoneManager((SessionStorage) this.sessionStorageProvider.get(), (TimeZoneInfo) this.userRepositoryProvider.get());
        return timezoneManager;
    }
}
