package app.content.repository;

import android.content.Context;

import app.data.dao.MedkitInserter;

/**
 * Builds a new MedkitLocalDataSource on each get, taking the context and inserter from their
 * providers at that moment.
 */
public final class LocalStoreFactory implements w.c.b {
  public final z.a.a_2<Context> contextProvider;

  public final z.a.a_2<MedkitInserter> dataProvider;

  public LocalStoreFactory(z.a.a_2<Context> contextProvider,
      z.a.a_2<MedkitInserter> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public Object get() {
    return new MedkitLocalDataSource(contextProvider.get(), dataProvider.get());
  }
}
