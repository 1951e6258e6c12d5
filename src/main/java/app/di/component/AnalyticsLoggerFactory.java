/*
 * Supplies the Facebook logger for injection by passing the application from its provider to
 * AppModule.provideFacebookLogger on every get call.
 */
package app.di.component;

import android.app.Application;

public final class AnalyticsLoggerFactory implements dagger.internal.Factory {

    // May return null when the Facebook SDK is not initialized
    @Override
    public Object get() {

        // No not-null check follows, unlike the sibling factories, so a null result reaches the
        // caller unchanged.
        return module.provideFacebookLogger(applicationProvider.
                get());
    }

    public final javax.inject.Provider<Application> applicationProvider;

    public final AppModule module;

    public AnalyticsLoggerFactory(AppModule module, javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

}
