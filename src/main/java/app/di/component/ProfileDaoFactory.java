package app.di.component;

import app.data.dao.StoryDao;

import ru.lorvatix.data.local.database.AppRoomDatabase;

import v.g.a.a.d.n.s.c;

/**
 * Gets the database from its provider and returns its StoryDao; a null result throws.
 */
public final class ProfileDaoFactory implements w.c.b {
    public final AppModule module;
    public final z.a.a_2<AppRoomDatabase> databaseProvider;

    public ProfileDaoFactory(AppModule module, z.a.a_2<AppRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        StoryDao storyDao = module.provideProfileDao(databaseProvider.get());
        c.a(storyDao, "Cannot return null from a non-@Nullable @Provides method");
        return storyDao;
    }
}
