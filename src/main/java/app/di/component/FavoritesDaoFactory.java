/*
 * Supplies the StoryInserter. Each get call resolves the database, passes it to
 * AppModule.provideFavoritesDao, and throws a NullPointerException if the module returns null.
 */
package app.di.component;

import app.data.dao.StoryInserter;

import ru.lorvatix.data.local.database.AppRoomDatabase;

import dagger.internal.Preconditions;

public final class FavoritesDaoFactory implements dagger.internal.Factory {
    public final AppModule module;
    public final javax.inject.Provider<AppRoomDatabase> databaseProvider;

    public FavoritesDaoFactory(AppModule module, javax.inject.Provider<AppRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        // The database provider is read only here, at get time, so constructing this factory does
        // not open the database.
        StoryInserter storyInserter = module.provideFavoritesDao(databaseProvider.get());
        Preconditions.checkNotNull(storyInserter, "Cannot return null from a non-@Nullable @Provides method");
        return storyInserter;
    }
}
