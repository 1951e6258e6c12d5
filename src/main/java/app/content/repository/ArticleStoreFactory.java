package app.content.repository;

import android.content.Context;

import app.data.dao.ArticleInserter;

/**
 * Builds a new ArticleStore on each get, failing in its constructor if either provider gives null.
 */
public final class ArticleStoreFactory implements w.c.b {

  public final z.a.a_2<Context> contextProvider;

  public final z.a.a_2<ArticleInserter> articleDaoProvider;

  public ArticleStoreFactory(z.a.a_2<Context> contextProvider,
      z.a.a_2<ArticleInserter> articleDaoProvider) {
    this.contextProvider = contextProvider;
    this.articleDaoProvider = articleDaoProvider;
  }

  @Override
  public Object get() {
    return new ArticleStore(this.contextProvider.get(), this.articleDaoProvider.get());
  }
}
