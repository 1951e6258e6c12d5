/*
 * Supplies the ArticleInserter: each get call resolves the database from its provider, passes it
 * to AppModule.provideCacheDao and returns the result.
 */
package app.di.component;

import app.data.dao.ArticleInserter;

import ru.lorvatix.data.local.database.AppRoomDatabase;

import dagger.internal.Preconditions;

public final class CacheDaoFactory implements dagger.internal.Factory {
    public final AppModule module;
    public final javax.inject.Provider<AppRoomDatabase> databaseProvider;

    public CacheDaoFactory(AppModule module, javax.inject.Provider<AppRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        ArticleInserter articleInserter = module.provideCacheDao(databaseProvider.get());
        // checkNotNull throws a NullPointerException with this message if the module returned
        // null, so injection never receives a null inserter.
        Preconditions.checkNotNull(articleInserter, "Cannot return null from a non-@Nullable @Provides method");
        return articleInserter;
    }
}
