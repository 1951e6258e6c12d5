package app.di.component;

import app.analytics.usecase.AnalyticsUseCase;
import app.session.SessionStorage;
import app.tracking.FacebookLogger;
import app.tracking.FirebaseTracker;

import v.g.a.a.d.n.s.c;

/**
 * Resolves all three dependencies on each get() call and fails if the module returns null.
 */
public final class AnalyticsServiceFactory implements w.c.b {

    @Override
    public Object get() {
        AnalyticsUseCase provideAnalyticsService;

        AppModule appModule = module;

        z.a.a_2<FacebookLogger> provider_FBA = facebookLoggerProvider;

        z.a.a_2<FirebaseTracker> provider_FBS = firebaseTrackerProvider;

        // The Facebook logger may be null here; provideAnalyticsService allows that.
        FacebookLogger fb = provider_FBA.get();
        FirebaseTracker fbs = provider_FBS.get();

        z.a.a_2<SessionStorage> provider_SS =
            this.sessionStorageProvider;

        SessionStorage ss = provider_SS.get();

        provideAnalyticsService = appModule.
            provideAnalyticsService(fb, fbs, ss);
        // Rejects a null result with the standard non-nullable provider message.
        c.a
            (provideAnalyticsService, "Cannot return null from a non-@Nullable @Provides method");

        return provideAnalyticsService;
    }

    public final z.a.a_2<FacebookLogger> facebookLoggerProvider;

    public final z.a.a_2<FirebaseTracker> firebaseTrackerProvider;

    public final z.a.a_2<SessionStorage> sessionStorageProvider;

    public final AppModule module;

    public AnalyticsServiceFactory(AppModule module, z.a.a_2<FacebookLogger> facebookLoggerProvider,
        z.a.a_2<FirebaseTracker> firebaseTrackerProvider, z.a.a_2<SessionStorage>
                                       sessionStorageProvider) {
        this.module = module;
        this.facebookLoggerProvider = facebookLoggerProvider;
        this.firebaseTrackerProvider = firebaseTrackerProvider;
        this.sessionStorageProvider = sessionStorageProvider;
    }

}
