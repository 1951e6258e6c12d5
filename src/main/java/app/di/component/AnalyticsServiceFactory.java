/*
 * Builds the analytics use case for injection. Each get call pulls the Facebook logger, the
 * Firebase tracker and the session storage from their providers. It then hands all three to
 * AppModule.provideAnalyticsService and rejects a null result.
 */
package app.di.component;

import app.analytics.usecase.AnalyticsUseCase;
import app.session.SessionStorage;
import app.analytics.FacebookLogger;
import app.analytics.FirebaseTracker;

import dagger.internal.Preconditions;

public final class AnalyticsServiceFactory implements dagger.internal.Factory {

    @Override
    public Object get() {
        AnalyticsUseCase provideAnalyticsService;

        AppModule appModule = module;

        javax.inject.Provider<FacebookLogger> provider_FBA = facebookLoggerProvider;

        javax.inject.Provider<FirebaseTracker> provider_FBS = firebaseTrackerProvider;

        // The Facebook logger can be null here; provideAnalyticsService accepts that and leaves it
        // out of its logger list.
        FacebookLogger fb = provider_FBA.get();
        FirebaseTracker fbs = provider_FBS.get();

        javax.inject.Provider<SessionStorage> provider_SS =
            this.sessionStorageProvider;

        SessionStorage ss = provider_SS.get();

        provideAnalyticsService = appModule.
            provideAnalyticsService(fb, fbs, ss);
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module returned null. provideAnalyticsService always builds a new AnalyticsUseCaseImpl,
        // so the check passes whenever the module returns normally.
        Preconditions.checkNotNull
            (provideAnalyticsService, "Cannot return null from a non-@Nullable @Provides method");

        return provideAnalyticsService;
    }

    public final javax.inject.Provider<FacebookLogger> facebookLoggerProvider;

    public final javax.inject.Provider<FirebaseTracker> firebaseTrackerProvider;

    public final javax.inject.Provider<SessionStorage> sessionStorageProvider;

    public final AppModule module;

    public AnalyticsServiceFactory(AppModule module, javax.inject.Provider<FacebookLogger> facebookLoggerProvider,
        javax.inject.Provider<FirebaseTracker> firebaseTrackerProvider, javax.inject.Provider<SessionStorage>
                                       sessionStorageProvider) {
        this.module = module;
        this.facebookLoggerProvider = facebookLoggerProvider;
        this.firebaseTrackerProvider = firebaseTrackerProvider;
        this.sessionStorageProvider = sessionStorageProvider;
    }

}
