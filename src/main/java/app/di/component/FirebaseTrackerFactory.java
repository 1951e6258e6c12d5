package app.di.component;

import android.app.Application;

import app.tracking.FirebaseTracker;

import v.g.a.a.d.n.s.c;

/**
 * Wraps FirebaseAnalytics for the provided application; a null result throws.
 */
public final class FirebaseTrackerFactory implements w.c.b {

    @Override
    public Object get() {
        // A null application from the provider makes provideFirebaseTracker throw.
        FirebaseTracker firebaseTracker = module.provideFirebaseTracker(applicationProvider.get());
        c.a(firebaseTracker, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseTracker;
    }

    public final z.a.a_2<Application> applicationProvider;

    public final AppModule module;

    public FirebaseTrackerFactory(AppModule module, z.a.a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

}
