/*
 * Supplies SessionStorage by calling AppModule.provideSessionStorage, which builds a new instance
 * on every get call, and throws a NullPointerException if the result is null.
 */
package app.di.component;

import app.session.SessionStorage;

import dagger.internal.Preconditions;

public final class SessionStorageFactory implements dagger.internal.Factory {
    public final AppModule module;

    public SessionStorageFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SessionStorage sessionStorage = module.provideSessionStorage();
        Preconditions.checkNotNull(sessionStorage, "Cannot return null from a non-@Nullable @Provides method");
        return sessionStorage;
    }
}
