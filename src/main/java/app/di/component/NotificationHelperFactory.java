/*
 * Supplies a NotificationHelper: get reads the context from its provider, and
 * AppModule.provideNotificationHelper wraps it in a new helper each time.
 */
package app.di.component;

import android.content.Context;

import app.notify.NotificationHelper;

import dagger.internal.Preconditions;

public final class NotificationHelperFactory implements dagger.internal.Factory {
    public final AppModule module;
    public final javax.inject.Provider<Context> contextProvider;

    public NotificationHelperFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // A null context is rejected by the module's guard before construction; a null helper
        // would be rejected by the check below.
        NotificationHelper notificationHelper = module.provideNotificationHelper(contextProvider.get());
        Preconditions.checkNotNull(notificationHelper, "Cannot return null from a non-@Nullable @Provides method");
        return notificationHelper;
    }

}
