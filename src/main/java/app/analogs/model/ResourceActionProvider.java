/*
 * Dagger factory that builds a new ResourceAction on every get call, each time taking the string
 * provider from its own Provider.
 */
package app.analogs.model;

import app.resources.StringProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceActionProvider implements Factory {

    public final Provider<StringProvider> resourceWrapperProvider;

    @Override
    public Object get() {
        return new ResourceAction(resourceWrapperProvider.get());
    }

    public ResourceActionProvider(Provider<StringProvider> resourceWrapperProvider) {

        this.resourceWrapperProvider = resourceWrapperProvider;
    }
}
