/*
 * Dagger factory that builds a new AppSettingsHolder on every get call, reading the repository
 * from its provider at that moment.
 */
package app.usecase;

import javax.inject.Provider;

import app.content.repository.RemoteApiHolder;
import dagger.internal.Factory;

public final class AppSettingsHolderFactory implements Factory {
    public final Provider<RemoteApiHolder> settingsRepositoryProvider;

    public AppSettingsHolderFactory(Provider<RemoteApiHolder> provider) {
        this.settingsRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new AppSettingsHolder(this.settingsRepositoryProvider.get());
    }
}
