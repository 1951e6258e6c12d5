/*
 * Dagger factory that builds a new ArticleStore on each get call from the current Context and
 * ArticleInserter; it keeps no instance, so two get calls give two separate stores.
 */
package app.content.repository;

import android.content.Context;

import app.data.dao.ArticleInserter;

public final class ArticleStoreFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<ArticleInserter> articleDaoProvider;

  public ArticleStoreFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ArticleInserter> articleDaoProvider) {
    this.contextProvider = contextProvider;
    this.articleDaoProvider = articleDaoProvider;
  }

  @Override
  public Object get() {
    return new ArticleStore(this.contextProvider.get(), this.articleDaoProvider.get());
  }
}
