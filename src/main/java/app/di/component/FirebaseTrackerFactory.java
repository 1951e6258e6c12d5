/*
 * Supplies the Firebase tracker. get passes the application from its provider to
 * AppModule.provideFirebaseTracker, which wraps the app-wide FirebaseAnalytics instance in a new
 * tracker, and a null result is rejected.
 */
package app.di.component;

import android.app.Application;

import app.analytics.FirebaseTracker;

import dagger.internal.Preconditions;

public final class FirebaseTrackerFactory implements dagger.internal.Factory {

    @Override
    public Object get() {
        // A new tracker is built on every call; only the underlying FirebaseAnalytics instance is
        // shared.
        FirebaseTracker firebaseTracker = module.provideFirebaseTracker(applicationProvider.get());
        Preconditions.checkNotNull(firebaseTracker, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseTracker;
    }

    public final javax.inject.Provider<Application> applicationProvider;

    public final AppModule module;

    public FirebaseTrackerFactory(AppModule module, javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

}
