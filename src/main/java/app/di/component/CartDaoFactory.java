/*
 * Supplies the ReminderTaskDao: get resolves the database through its provider, asks
 * AppModule.provideCartDao for the DAO and returns it.
 */
package app.di.component;

import app.data.dao.ReminderTaskDao;

import ru.lorvatix.data.local.database.AppRoomDatabase;

import dagger.internal.Preconditions;

public final class CartDaoFactory implements dagger.internal.Factory {
    public final AppModule module;
    public final javax.inject.Provider<AppRoomDatabase> databaseProvider;

    public CartDaoFactory(AppModule module, javax.inject.Provider<AppRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        ReminderTaskDao reminderTaskDao = module.provideCartDao(databaseProvider.get());

        // A null DAO stops here with a NullPointerException carrying this message, instead of
        // surfacing later at its first query.
        Preconditions.checkNotNull(reminderTaskDao, "Cannot return null from a non-@Nullable @Provides method");

        return reminderTaskDao;
    }
}
