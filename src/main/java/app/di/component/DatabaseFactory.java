package app.di.component;

import ru.lorvatix.data.local.database.AppRoomDatabase;

import v.g.a.a.d.n.s.c;

/**
 * Returns the database built from the module's application; a null result throws.
 */
public final class DatabaseFactory implements w.c.b {
    public final AppModule module;

    public DatabaseFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppRoomDatabase database = module.provideDatabase();
        c.a(database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
    }
}
