/*
 * Supplies the MedkitInserter: get resolves the database, passes it to
 * AppModule.provideReminderDao and returns the inserter it gets back.
 */
package app.di.component;

import app.data.dao.MedkitInserter;

import ru.lorvatix.data.local.database.AppRoomDatabase;

import dagger.internal.Preconditions;

public final class ReminderDaoFactory implements dagger.internal.Factory {
    public final AppModule module;
    public final javax.inject.Provider<AppRoomDatabase> databaseProvider;

    public ReminderDaoFactory(AppModule module, javax.inject.Provider<AppRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        // The database is looked up inside get, not at construction, so building this factory does
        // not touch it; a null result is rejected on the next line.
        MedkitInserter medkitInserter = module.provideReminderDao(databaseProvider.get());
        Preconditions.checkNotNull(medkitInserter, "Cannot return null from a non-@Nullable @Provides method");
        return medkitInserter;
    }
}
