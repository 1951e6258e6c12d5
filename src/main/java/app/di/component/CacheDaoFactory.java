package app.di.component;

import app.data.dao.ArticleInserter;

import ru.lorvatix.data.local.database.AppRoomDatabase;

import v.g.a.a.d.n.s.c;

/**
 * Gets the database from its provider and returns its ArticleInserter; a null result throws.
 */
public final class CacheDaoFactory implements w.c.b {
    public final AppModule module;
    public final z.a.a_2<AppRoomDatabase> databaseProvider;

    public CacheDaoFactory(AppModule module, z.a.a_2<AppRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        // The database argument is checked for null inside provideCacheDao.
        ArticleInserter articleInserter = module.provideCacheDao(databaseProvider.get());
        c.a(articleInserter, "Cannot return null from a non-@Nullable @Provides method");
        return articleInserter;
    }
}
