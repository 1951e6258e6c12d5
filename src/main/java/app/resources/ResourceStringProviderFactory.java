package app.resources;

import android.content.Context;

/**
 * Builds a new ResourceStringProvider on every get() call.
 */
public final class ResourceStringProviderFactory implements w.c.b {

    @Override
    public Object get() {
        return new ResourceStringProvider(contextProvider.get());

    }
    public ResourceStringProviderFactory(z.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public final z.a.a_2<Context> contextProvider;

}
