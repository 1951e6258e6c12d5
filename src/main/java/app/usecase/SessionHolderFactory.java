/*
 * Supplies SessionHolder instances for injection. Each call builds a new holder from the
 * session-storage provider.
 */
package app.usecase;

import javax.inject.Provider;

import app.session.SessionStorage;
import dagger.internal.Factory;

public final class SessionHolderFactory implements Factory {
    public final Provider<SessionStorage> sessionStorageProvider;

    public SessionHolderFactory(Provider<SessionStorage> provider) {
        this.sessionStorageProvider = provider;
    }

    @Override
    public SessionHolder get() {
        SessionHolder sessionHolder = new SessionHolder((SessionStorage) this.sessionStorageProvider.get());
        return sessionHolder;
    }
}
