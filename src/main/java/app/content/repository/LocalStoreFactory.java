/*
 * Dagger factory that builds a new MedkitLocalDataSource on each get call from the Context and
 * MedkitInserter its two providers return at that moment.
 */
package app.content.repository;

import android.content.Context;

import app.data.dao.MedkitInserter;

public final class LocalStoreFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<MedkitInserter> dataProvider;

  public LocalStoreFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MedkitInserter> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public Object get() {
    return new MedkitLocalDataSource(contextProvider.get(), dataProvider.get());
  }
}
