package app.di.component;

import app.data.dao.StoryInserter;

import ru.lorvatix.data.local.database.AppRoomDatabase;

import v.g.a.a.d.n.s.c;

/**
 * Gets the database from its provider and returns its StoryInserter; a null result throws.
 */
public final class FavoritesDaoFactory implements w.c.b {
    public final AppModule module;
    public final z.a.a_2<AppRoomDatabase> databaseProvider;

    public FavoritesDaoFactory(AppModule module, z.a.a_2<AppRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        StoryInserter storyInserter = module.provideFavoritesDao(databaseProvider.get());
        c.a(storyInserter, "Cannot return null from a non-@Nullable @Provides method");
        return storyInserter;
    }
}
