package app.di.component;

import android.app.Application;

/**
 * Unlike the other factories, this one has no null check on the result.
 */
public final class AnalyticsLoggerFactory implements w.c.b {

    // May return null when the Facebook SDK is not initialized
    @Override
    public Object get() {

        return module.provideFacebookLogger(applicationProvider.
                get());
    }

    public final z.a.a_2<Application> applicationProvider;

    public final AppModule module;

    public AnalyticsLoggerFactory(AppModule module, z.a.a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

}
