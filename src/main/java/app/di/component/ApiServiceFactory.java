/*
 * Supplies the REST API service for injection. Each get call resolves the context, the
 * connectivity service and the session storage from their providers. It passes them to
 * AppModule.provideApiService and throws if the module yields null.
 */
package app.di.component;

import android.content.Context;

import app.network.ApiRestService;
import app.network2.ConnectivityService;
import app.session.SessionStorage;

import dagger.internal.Preconditions;

public final class ApiServiceFactory implements dagger.internal.Factory {
    public final AppModule module;
    public final javax.inject.Provider<ConnectivityService> internetConnectionProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<SessionStorage> sessionStorageProvider;

    /**
     * Parameter order is module, context, connectivity, session, which differs from the field
     * order above; positional callers must follow this order.
     */
    public ApiServiceFactory(AppModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ConnectivityService>
        internetConnectionProvider, javax.inject.Provider<SessionStorage> sessionStorageProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.internetConnectionProvider = internetConnectionProvider;
        this.sessionStorageProvider = sessionStorageProvider;
    }

    @Override
    public Object get() {
        ApiRestService provideApiService;

        AppModule appModule = module;

        javax.inject.Provider<Context> contextProvider2 = contextProvider;
        javax.inject.Provider<ConnectivityService> internetConnectionProvider2 = internetConnectionProvider;

        javax.inject.Provider<SessionStorage> provider_SS =
            this.sessionStorageProvider;

        Context context2 = contextProvider2.get();
        ConnectivityService ics = internetConnectionProvider2.get();
        SessionStorage ss = provider_SS.get();

        // provideApiService guards each argument against null before building the service, so a
        // provider that returns null fails there rather than inside the API client.
        provideApiService = appModule.
            provideApiService(context2, ics, ss);
        Preconditions.checkNotNull
            (provideApiService, "Cannot return null from a non-@Nullable @Provides method");

        return provideApiService;
    }

}
