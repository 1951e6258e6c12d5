/*
 * Builds a new ConnectivityChecker from the provided context on every get call; unlike the module
 * factories, it runs no null check on the result.
 */
package app.network2;

import android.content.Context;

public final class ConnectivityServiceFactory implements dagger.internal.Factory {

    @Override
    public Object get() {
        return new ConnectivityChecker(contextProvider.get());
    }

    public ConnectivityServiceFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public final javax.inject.Provider<Context> contextProvider;

}
