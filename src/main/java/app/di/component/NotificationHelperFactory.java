package app.di.component;

import android.content.Context;

import app.notification.NotificationHelper;

import v.g.a.a.d.n.s.c;

/**
 * Creates a NotificationHelper for the provided context on each call; a null result throws.
 */
public final class NotificationHelperFactory implements w.c.b {
    public final AppModule module;
    public final z.a.a_2<Context> contextProvider;

    public NotificationHelperFactory(AppModule module, z.a.a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        NotificationHelper notificationHelper = module.provideNotificationHelper(contextProvider.get());
        c.a(notificationHelper, "Cannot return null from a non-@Nullable @Provides method");
        return notificationHelper;
    }

}
