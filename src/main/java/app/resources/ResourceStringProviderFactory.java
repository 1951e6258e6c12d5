/*
 * Builds a new ResourceStringProvider from the provided context on each get call; a null context
 * fails in that class's constructor guard.
 */
package app.resources;

import android.content.Context;

public final class ResourceStringProviderFactory implements dagger.internal.Factory {

    @Override
    public Object get() {
        return new ResourceStringProvider(contextProvider.get());

    }
    public ResourceStringProviderFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public final javax.inject.Provider<Context> contextProvider;

}
