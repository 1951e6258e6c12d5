package app.di.component;

import app.data.dao.MedkitInserter;

import ru.lorvatix.data.local.database.AppRoomDatabase;

import v.g.a.a.d.n.s.c;

/**
 * Gets the database from its provider and returns its MedkitInserter; a null result throws.
 */
public final class ReminderDaoFactory implements w.c.b {
    public final AppModule module;
    public final z.a.a_2<AppRoomDatabase> databaseProvider;

    public ReminderDaoFactory(AppModule module, z.a.a_2<AppRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        MedkitInserter medkitInserter = module.provideReminderDao(databaseProvider.get());
        c.a(medkitInserter, "Cannot return null from a non-@Nullable @Provides method");
        return medkitInserter;
    }
}
