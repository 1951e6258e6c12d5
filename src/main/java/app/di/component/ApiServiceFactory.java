package app.di.component;

import android.content.Context;

import app.network.ApiRestService;
import app.network2.ConnectivityService;
import app.session.SessionStorage;

import v.g.a.a.d.n.s.c;

/**
 * Builds a new ApiRestService on each get() call from fresh values supplied by the providers.
 */
public final class ApiServiceFactory implements w.c.b {
    public final AppModule module;
    public final z.a.a_2<ConnectivityService> internetConnectionProvider;
    public final z.a.a_2<Context> contextProvider;
    public final z.a.a_2<SessionStorage> sessionStorageProvider;

    public ApiServiceFactory(AppModule module, z.a.a_2<Context> contextProvider, z.a.a_2<ConnectivityService>
        internetConnectionProvider, z.a.a_2<SessionStorage> sessionStorageProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.internetConnectionProvider = internetConnectionProvider;
        this.sessionStorageProvider = sessionStorageProvider;
    }

    @Override
    public Object get() {
        ApiRestService provideApiService;

        AppModule appModule = module;

        z.a.a_2<Context> contextProvider2 = contextProvider;
        z.a.a_2<ConnectivityService> internetConnectionProvider2 = internetConnectionProvider;

        z.a.a_2<SessionStorage> provider_SS =
            this.sessionStorageProvider;

        // The providers are called in this order: context, connectivity, session storage.
        Context context2 = contextProvider2.get();
        ConnectivityService ics = internetConnectionProvider2.get();
        SessionStorage ss = provider_SS.get();

        provideApiService = appModule.
            provideApiService(context2, ics, ss);
        // Rejects a null result, since provideApiService is expected never to return null.
        c.a
            (provideApiService, "Cannot return null from a non-@Nullable @Provides method");

        return provideApiService;
    }

}
