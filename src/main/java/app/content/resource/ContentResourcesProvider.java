/*
 * Dagger factory for ContentResources: every get() call asks the injected provider for a
 * StringProvider and wraps it in a new ContentResources, so instances are never shared between
 * callers.
 */
package app.content.resource;

import app.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentResourcesProvider implements Factory {
    public final Provider<StringProvider> resourcesProvider;

    public ContentResourcesProvider(Provider<StringProvider> resourcesProvider) {
        super();

        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        return new ContentResources(this.resourcesProvider.get());
    }
}
