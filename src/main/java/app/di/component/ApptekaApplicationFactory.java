package app.di.component;

import ru.lorvatix.ApptekaApplication;

import dagger.internal.Preconditions;

/**
 * Returns the same application instance as ApplicationFactory; a null value throws.
 */
public final class ApptekaApplicationFactory implements dagger.internal.Factory {
    public final AppModule module;

    public ApptekaApplicationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ApptekaApplication application = module.application;
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
