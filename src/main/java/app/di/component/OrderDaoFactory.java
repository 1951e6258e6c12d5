/*
 * Supplies the StoryDataDao: get resolves the database through its provider, takes the DAO from
 * AppModule.provideOrderDao and returns it.
 */
package app.di.component;

import app.data.dao.StoryDataDao;

import ru.lorvatix.data.local.database.AppRoomDatabase;

import dagger.internal.Preconditions;

public final class OrderDaoFactory implements dagger.internal.Factory {
    public final AppModule module;
    public final javax.inject.Provider<AppRoomDatabase> databaseProvider;

    public OrderDaoFactory(AppModule module, javax.inject.Provider<AppRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        StoryDataDao storyDataDao = module.provideOrderDao(databaseProvider.get());
        // Throws a NullPointerException with this message if the module returned null, so
        // injection sites never receive a null DAO.
        Preconditions.checkNotNull(storyDataDao, "Cannot return null from a non-@Nullable @Provides method");
        return storyDataDao;
    }
}
