package app.content.repository;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;

import java.util.concurrent.Callable;

import app.data.dao.ArticleDao;
import app.data.dao.ArticleInserter;
import app.data.dao.BulkInserter;
import app.reminder.local.entity.Article;
import app.stories.factory.StoryBannerFactory;
import me.pills2.app.R;

/**
 * Store for articles.
 */
public final class ArticleStore {

  public final Context appContext;
  public final ArticleInserter articleDao;

  public ArticleStore(Context appContext, ArticleInserter articleDao) {
    if (appContext == null) {
      Intrinsics.checkParameterIsNotNull(appContext, "appContext");
      throw null;
    } else if (articleDao == null) {
      Intrinsics.checkParameterIsNotNull(articleDao, "articleDao");
      throw null;
    } else {
      this.appContext = appContext;
      this.articleDao = articleDao;
    }
  }

  /**
   * Re-create articles from scratch.
   */
  public final void seedArticles() {
    // seedArticles assumes the inserter is an ArticleDao; any other type fails this cast.
    ArticleDao dao = (ArticleDao) this.articleDao;
    u.u.a.f statement = dao.deleteAllStatement.a();
    // Delete-all runs in a transaction; end is called on both paths so it always closes.
    dao.database.c();
    u.u.a.g.f frameworkStatement = (u.u.a.g.f) statement;
    try {
      frameworkStatement.a();
      dao.database.l();
    } catch (Throwable e) {
      // On failure the statement is released back to its holder before rethrowing.
      dao.database.e();
      dao.deleteAllStatement.a(statement);
      throw e;
    }
    dao.database.e();
    u.s.l sharedStatement = dao.deleteAllStatement;
    // The statement is released only if it is the holder's cached one; this mirrors the release
    // done on the failure path.
    if (frameworkStatement == sharedStatement.c) {
      sharedStatement.a.set(false);
    }

    BulkInserter inserter = this.articleDao;
    StoryBannerFactory instance = StoryBannerFactory.instance;
    Resources resources = this.appContext.getResources();
    Intrinsics.checkExpressionValueIsNotNull(resources, "appContext.resources");

    // Inserts five fixed articles with ids 1 to 5, none marked favorite, after the table has been
    // cleared.
    inserter.insertAll(a0.p.b.a(new Article[]{
            instance.createBanner(resources, 1L,
                    R.string.article1_thumbnail_title,
                    R.string.article1_title,
                    R.string.article1_text,
                    R.drawable.article1,
                    R.drawable.article1_preview,
                    false),
            instance.createBanner(resources, 2L,
                    R.string.article2_thumbnail_title,
                    R.string.article2_title,
                    R.string.article2_text,
                    R.drawable.article2,
                    R.drawable.article2_preview,
                    false),
            instance.createBanner(resources, 3L,
                    R.string.article3_thumbnail_title,
                    R.string.article3_title,
                    R.string.article3_text,
                    R.drawable.article3,
                    R.drawable.article3_preview,
                    false),
            instance.createBanner(resources, 4L,
                    R.string.article4_thumbnail_title,
                    R.string.article4_title,
                    R.string.article4_text,
                    R.drawable.article4,
                    R.drawable.article4_preview,
                    false),
            instance.createBanner(resources, 5L,
                    R.string.article5_thumbnail_title,
                    R.string.article5_title,
                    R.string.article5_text,
                    R.drawable.article5,
                    R.drawable.article5_preview,
                    false)}));
  }

  /**
   * Set favorite state for article.
   */
  public final x.a.b setFavorite(final long articleId, final boolean isFavorite) {

    // Deferred: the update runs only when the Completable is subscribed.
    x.a.b completable = x.a.b.a(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        ArticleDao dao = (ArticleDao) articleDao;
        u.u.a.f statement = dao.favoriteStatement.a();
        dao.database.c();
        try {
          // Bind index 1 is the favorite flag as 1 or 0, and index 2 is the article id.
          statement.a(1, isFavorite ? 1L : 0L);
          statement.a(2, articleId);
        } catch (Throwable e) {
          // Binding failures end the transaction and release the statement before rethrowing.
          dao.database.e();
          dao.favoriteStatement.a(statement);
          throw e;
        }
        u.u.a.g.f frameworkStatement = (u.u.a.g.f) statement;
        try {
          frameworkStatement.a();
          dao.database.l();
        } catch (Throwable e) {
          dao.database.e();
          dao.favoriteStatement.a(statement);
          throw e;
        }
        dao.database.e();
        u.s.l sharedStatement = dao.favoriteStatement;
        // Marks the shared statement free again only when this call used the cached instance.
        if (statement == sharedStatement.c) {
          sharedStatement.a.set(false);
        }
        return a0.n.a;
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromCallable\u2026id, isFavorite)\n        }");

    return completable;
  }
}
