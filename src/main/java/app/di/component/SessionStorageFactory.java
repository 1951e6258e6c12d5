package app.di.component;

import app.session.SessionStorage;

import v.g.a.a.d.n.s.c;

/**
 * Each get() call creates a new SessionStorage; a null result throws.
 */
public final class SessionStorageFactory implements w.c.b {
    public final AppModule module;

    public SessionStorageFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SessionStorage sessionStorage = module.provideSessionStorage();
        c.a(sessionStorage, "Cannot return null from a non-@Nullable @Provides method");
        return sessionStorage;
    }
}
