/*
 * Builds FcmTokenManager instances for dependency injection from a session-storage provider and a
 * remote-source provider.
 */
package app.usecase;

import javax.inject.Provider;

import app.content.repository.RemoteSource;
import app.session.SessionStorage;
import dagger.internal.Factory;

public final class FcmTokenManagerFactory implements Factory {
    public final Provider<RemoteSource> firebaseRepositoryProvider;
    public final Provider<SessionStorage> sessionStorageProvider;

    public FcmTokenManagerFactory(Provider<SessionStorage> provider, Provider<RemoteSource> provider2) {
        this.sessionStorageProvider = provider;
        this.firebaseRepositoryProvider = provider2;
    }

    @Override
    public FcmTokenManager get() {
        // Each call builds a new manager with its own disposable set. It pulls one value from each
        // provider in constructor order.
        FcmTokenManager fcmTokenManager = new FcmTokenManager((SessionStorage) this.sessionStorageProvider.get(), (RemoteSource) this.firebaseRepositoryProvider.get());
        return fcmTokenManager;
    }
}
