/*
 * Dagger factory that builds a new StoriesInitializer on each get(), pulling the context, StoryDao
 * and StoryDataDao from their providers at that moment. The constructor only stores the providers
 * and checks nothing. A null from any provider fails in StoriesInitializer's constructor instead.
 */
package app.content.repository;

import android.content.Context;

import app.data.dao.StoryDao;
import app.data.dao.StoryDataDao;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoriesInitializerFactory implements Factory {

    public final Provider<Context> contextProvider;

    public final Provider<StoryDao> storiesDaoProvider;

    public final Provider<StoryDataDao> storiesDataDaoProvider;

    @Override
    public Object get() {
        // Argument order here matches StoriesInitializer's constructor: context, story DAO, then
        // story-data DAO.
        return new StoriesInitializer(this.contextProvider.get(), this.storiesDaoProvider.get(), this.storiesDataDaoProvider.get());
    }

    /**
     * The parameter names differ from the field names, but they are assigned in the same order.
     */
    public StoriesInitializerFactory(Provider<Context> contextProvider, Provider<StoryDao> daoProvider, Provider<StoryDataDao> dataDaoProvider) {
        this.contextProvider = contextProvider;
        this.storiesDaoProvider = daoProvider;
        this.storiesDataDaoProvider = dataDaoProvider;
    }

}
