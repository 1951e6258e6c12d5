package app.network2;

import android.content.Context;

/**
 * Provider that builds a new ConnectivityChecker on every get() call, using the current context
 * from contextProvider.
 */
public final class ConnectivityServiceFactory implements w.c.b {

    @Override
    public Object get() {
        return new ConnectivityChecker(contextProvider.get());
    }

    public ConnectivityServiceFactory(z.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public final z.a.a_2<Context> contextProvider;

}
