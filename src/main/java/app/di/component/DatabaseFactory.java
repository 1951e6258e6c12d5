/*
 * Supplies the Room database by calling AppModule.provideDatabase, which opens it from the stored
 * application, and throws a NullPointerException if that returns null.
 */
package app.di.component;

import ru.lorvatix.data.local.database.AppRoomDatabase;

import dagger.internal.Preconditions;

public final class DatabaseFactory implements dagger.internal.Factory {
    public final AppModule module;

    public DatabaseFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppRoomDatabase database = module.provideDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
    }
}
