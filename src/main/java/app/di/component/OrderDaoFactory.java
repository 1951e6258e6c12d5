package app.di.component;

import app.data.dao.StoryDataDao;

import ru.lorvatix.data.local.database.AppRoomDatabase;

import v.g.a.a.d.n.s.c;

/**
 * Gets the database from its provider and returns its StoryDataDao; a null result throws.
 */
public final class OrderDaoFactory implements w.c.b {
    public final AppModule module;
    public final z.a.a_2<AppRoomDatabase> databaseProvider;

    public OrderDaoFactory(AppModule module, z.a.a_2<AppRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        StoryDataDao storyDataDao = module.provideOrderDao(databaseProvider.get());
        c.a(storyDataDao, "Cannot return null from a non-@Nullable @Provides method");
        return storyDataDao;
    }
}
