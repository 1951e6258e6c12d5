/*
 * Supplies the StoryDao by fetching the database from its provider and passing it to
 * AppModule.provideProfileDao on each get call.
 */
package app.di.component;

import app.data.dao.StoryDao;

import ru.lorvatix.data.local.database.AppRoomDatabase;

import dagger.internal.Preconditions;

public final class ProfileDaoFactory implements dagger.internal.Factory {
    public final AppModule module;
    public final javax.inject.Provider<AppRoomDatabase> databaseProvider;

    public ProfileDaoFactory(AppModule module, javax.inject.Provider<AppRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        // A null database fails in the module's parameter guard; a null DAO fails in the check on
        // the next line.
        StoryDao storyDao = module.provideProfileDao(databaseProvider.get());
        Preconditions.checkNotNull(storyDao, "Cannot return null from a non-@Nullable @Provides method");
        return storyDao;
    }
}
