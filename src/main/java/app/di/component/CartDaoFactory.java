package app.di.component;

import app.data.dao.ReminderTaskDao;

import ru.lorvatix.data.local.database.AppRoomDatabase;

import v.g.a.a.d.n.s.c;

/**
 * Gets the database from its provider and returns its ReminderTaskDao; a null result throws.
 */
public final class CartDaoFactory implements w.c.b {
    public final AppModule module;
    public final z.a.a_2<AppRoomDatabase> databaseProvider;

    public CartDaoFactory(AppModule module, z.a.a_2<AppRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        ReminderTaskDao reminderTaskDao = module.provideCartDao(databaseProvider.get());

        c.a(reminderTaskDao, "Cannot return null from a non-@Nullable @Provides method");

        return reminderTaskDao;
    }
}
