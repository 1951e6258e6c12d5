/*
 * Returns the application kept by AppModule on each get call, after passing it with a null-return
 * message to c.a; it reads the same field as ApplicationFactory.
 */
package app.di.component;

import ru.lorvatix.ApptekaApplication;

import v.g.a.a.d.n.s.c;

public final class ApptekaApplicationFactory implements w.c.b {
    public final AppModule module;

    public ApptekaApplicationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ApptekaApplication application = module.application;
        c.a(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
