package app.di.component;

import ru.lorvatix.ApptekaApplication;

import v.g.a.a.d.n.s.c;

/**
 * Returns the application held by the module; a null value throws.
 */
public final class ApplicationFactory implements w.c.b {
    public final AppModule module;

    public ApplicationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ApptekaApplication application = module.application;
        c.a(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
