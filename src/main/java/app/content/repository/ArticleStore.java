/*
 * Keeps the local article table. seedArticles empties it and inserts five articles built from
 * bundled resources. setFavorite returns a deferred update of one article's favourite flag, and
 * clear simply re-seeds. Both database paths cast the injected ArticleInserter to ArticleDao and
 * use its shared prepared statements, so the injected object must be an ArticleDao. Each statement
 * is acquired, run inside a transaction, then released; on error the transaction is ended and the
 * statement released before the error is rethrown.
 */
package app.content.repository;

import io.reactivex.Completable;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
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
    // Throws ClassCastException if articleDao is any other ArticleInserter implementation.
    ArticleDao dao = (ArticleDao) this.articleDao;
    // The statement is released on both paths so Room's SharedSQLiteStatement can hand the same
    // compiled statement out again.
    SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
    dao.database.beginTransaction();
    FrameworkSQLiteStatement frameworkStatement = (FrameworkSQLiteStatement) statement;
    try {
      // The delete commits in its own transaction before any insert, so if insertAll later fails
      // the table is left empty.
      frameworkStatement.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
    } catch (Throwable e) {
      dao.database.endTransaction();
      dao.deleteAllStatement.release(statement);
      throw e;
    }
    dao.database.endTransaction();
    SharedSQLiteStatement sharedStatement = dao.deleteAllStatement;
    sharedStatement.release(frameworkStatement);

    // The field is assignable to BulkInserter, so insertAll is reached without a cast.
    BulkInserter inserter = this.articleDao;
    StoryBannerFactory instance = StoryBannerFactory.instance;
    Resources resources = this.appContext.getResources();
    Intrinsics.checkExpressionValueIsNotNull(resources, "appContext.resources");

    // Inserts five articles with ids 1 to 5, each built by StoryBannerFactory.createBanner from
    // string and drawable resources with false as its last argument. Adding an article means
    // adding its resources and an entry here.
    inserter.insertAll(CollectionsKt.listOf(new Article[]{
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
  public final Completable setFavorite(final long articleId, final boolean isFavorite) {

    // Completable.fromCallable is lazy: no database work happens until something subscribes, and
    // the update runs again for each subscription.
    Completable completable = Completable.fromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        ArticleDao dao = (ArticleDao) articleDao;
        SupportSQLiteStatement statement = dao.favoriteStatement.acquire();
        dao.database.beginTransaction();
        try {
          // Parameter 1 takes the flag as 1 or 0 and parameter 2 the article id; e.g. articleId 3
          // with isFavorite true binds 1 and 3.
          statement.bindLong(1, isFavorite ? 1L : 0L);
          statement.bindLong(2, articleId);
        } catch (Throwable e) {
          dao.database.endTransaction();
          dao.favoriteStatement.release(statement);
          throw e;
        }
        FrameworkSQLiteStatement frameworkStatement = (FrameworkSQLiteStatement) statement;
        try {
          frameworkStatement.executeUpdateDelete();
          dao.database.setTransactionSuccessful();
        } catch (Throwable e) {
          dao.database.endTransaction();
          dao.favoriteStatement.release(statement);
          throw e;
        }
        dao.database.endTransaction();
        SharedSQLiteStatement sharedStatement = dao.favoriteStatement;
        sharedStatement.release(statement);
        // The returned Unit is ignored; the Completable only signals completion or the thrown
        // error.
        return Unit.INSTANCE;
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromCallable\u2026id, isFavorite)\n        }");

    return completable;
  }

  /**
   * Resets the articles to the bundled ones, so a new user never sees a previous user's favourites;
   * the content is created once per install (is_content_created), so it must not stay empty.
   */
  public final void clear() {
    seedArticles();
  }
}
