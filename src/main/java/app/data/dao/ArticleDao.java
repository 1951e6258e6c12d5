/*
 * Maps Article objects to and from the `article` table of a Room database. Writes go through
 * insertAll, which runs the insertion adapter's INSERT OR REPLACE for a whole list inside one
 * transaction. Reads run a pre-acquired RoomSQLiteQuery, walk the Cursor and build a new Article
 * per row. observeArticles re-emits the favorite rows whenever Room sees the `article` table
 * change, while getListAsSingle reads every row once per subscription, favorites first. Two shared
 * statements hold a favorite-flag update and a delete of all rows.
 */
package app.data.dao;

import io.reactivex.Single;
import io.reactivex.Flowable;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import android.database.Cursor;

import app.reminder.local.entity.Article;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ArticleDao implements ArticleInserter {
  /**
   * Shared by every adapter and statement built in the constructor; all queries and transactions
   * run through it.
   */
  public final RoomDatabase database;
  public final EntityInsertionAdapter insertionAdapter;
  public final SharedSQLiteStatement favoriteStatement;
  public final SharedSQLiteStatement deleteAllStatement;

  public ArticleDao(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        // The adapter is raw, so bind receives Object and casts it; an item that is not an Article
        // fails here with ClassCastException.
        Article article = (Article) entity;
        // Positions 1 to 7 follow the column order in createQuery; each null string binds SQL NULL
        // rather than being skipped.
        statement.bindLong(1, article.getId());
        String thumbnailTitle = article.thumbnailTitle;
        if (thumbnailTitle == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, thumbnailTitle);
        }
        String title = article.title;
        if (title == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, title);
        }
        String articleTextResName = article.articleTextResName;
        if (articleTextResName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, articleTextResName);
        }
        String imageResName = article.imageResName;
        if (imageResName == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, imageResName);
        }
        String thumbnailResName = article.thumbnailResName;
        if (thumbnailResName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, thumbnailResName);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        statement.bindLong(7, (long) (article.isFavorite() ? 1 : 0));
      }

      @Override
      public String createQuery() {
        // On a clash of id, REPLACE removes the stored row and writes the new one, so inserting id
        // 5 twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `article`(`id`,`thumbnail_title`,`title`,`article_text_resName`,`imageResName`,`thumbnailResName`,`favorite`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    // The delete and update adapters are built but not kept.
    new EntityDeletionOrUpdateAdapter<Article>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `article` WHERE `id` = ?";
      }
        @Override
        public void bind(SupportSQLiteStatement stmt, Article article) {
            stmt.bindLong(1, article.getId());
        }
    };
    new EntityDeletionOrUpdateAdapter<Article>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `article` SET `id` = ?,`thumbnail_title` = ?,`title` = ?,`article_text_resName` = ?,`imageResName` = ?,`thumbnailResName` = ?,`favorite` = ? WHERE `id` = ?";
      }
        @Override
        public void bind(SupportSQLiteStatement stmt, Article article) {
            stmt.bindLong(1, article.getId());
            if (article.thumbnailTitle == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, article.thumbnailTitle);
            }
            if (article.title == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, article.title);
            }
            if (article.articleTextResName == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, article.articleTextResName);
            }
            if (article.imageResName == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, article.imageResName);
            }
            if (article.thumbnailResName == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, article.thumbnailResName);
            }
            stmt.bindLong(7, article.isFavorite() ? 1 : 0);
            // The id is bound a second time for the WHERE clause, so position 1 sets the id column
            // to the value it already has.
            stmt.bindLong(8, article.getId());
        }
    };
    this.favoriteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // First argument is the 0/1 flag, second the article id; the SharedSQLiteStatement reuses
        // one compiled statement across calls.
        return "UPDATE article SET favorite = ? WHERE id = ?";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes.
        return "DELETE from article";
      }
    };
  }

  @Override
  public void insertAll(List<? extends Article> items) {
    // One transaction covers the whole batch: if insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back. An empty list commits nothing.
    database.beginTransaction();
    try {
      insertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public Flowable<List<Article>> observeArticles() {
    // Zero bound arguments; this one query object serves every rerun of the callable below.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM article WHERE favorite = 1", 0);
    // Room reruns call and emits a fresh list each time the tables named here are written.
    return RxRoom.createFlowable(this.database, new String[]{"article"}, new Callable<List<Article>>() {
      @Override
      public List<Article> call() {
        Cursor cursor = ArticleDao.this.database.query(query);
        List<Article> articles;
        try {
          // Columns are found by name, so a missing column throws IllegalArgumentException before
          // any row is read.
          int idIndex = cursor.getColumnIndexOrThrow("id");
          int thumbnailTitleIndex = cursor.getColumnIndexOrThrow("thumbnail_title");
          int titleIndex = cursor.getColumnIndexOrThrow("title");
          int articleTextResNameIndex = cursor.getColumnIndexOrThrow("article_text_resName");
          int imageResNameIndex = cursor.getColumnIndexOrThrow("imageResName");
          int thumbnailResNameIndex = cursor.getColumnIndexOrThrow("thumbnailResName");
          int favoriteIndex = cursor.getColumnIndexOrThrow("favorite");
          // getCount sizes the list up front; an empty result yields an empty list, never null.
          articles = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String thumbnailTitle = cursor.getString(thumbnailTitleIndex);
            String title = cursor.getString(titleIndex);
            String articleTextResName = cursor.getString(articleTextResNameIndex);
            String imageResName = cursor.getString(imageResNameIndex);
            String thumbnailResName = cursor.getString(thumbnailResNameIndex);
            // Any nonzero stored value reads as favorite.
            boolean favorite = cursor.getInt(favoriteIndex) != 0;
            articles.add(new Article(id, thumbnailTitle, title, articleTextResName, imageResName, thumbnailResName, favorite));
          }
        } finally {
          // Closing in finally frees the cursor even when a column lookup or row read throws.
          cursor.close();
        }
        return articles;
      }

      // Releases the query once the callable is collected.
      @Override
      public void finalize() {
        query.release();
      }
    });
  }

  public Single<List<Article>> getListAsSingle() {
    // favorite DESC puts rows holding 1 ahead of rows holding 0: rows (id 1, 0) and (id 2, 1) come
    // back as id 2 then id 1. Order among rows with equal flags is not fixed.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM article ORDER BY favorite DESC", 0);
    // Single.fromCallable queries once per subscription and emits no later changes, unlike the
    // Flowable above.
    return Single.fromCallable(new Callable<List<Article>>() {
      @Override
      public List<Article> call() {
        Cursor cursor = ArticleDao.this.database.query(query);
        List<Article> articles;
        try {
          int idIndex = cursor.getColumnIndexOrThrow("id");
          int thumbnailTitleIndex = cursor.getColumnIndexOrThrow("thumbnail_title");
          int titleIndex = cursor.getColumnIndexOrThrow("title");
          int articleTextResNameIndex = cursor.getColumnIndexOrThrow("article_text_resName");
          int imageResNameIndex = cursor.getColumnIndexOrThrow("imageResName");
          int thumbnailResNameIndex = cursor.getColumnIndexOrThrow("thumbnailResName");
          int favoriteIndex = cursor.getColumnIndexOrThrow("favorite");
          articles = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String thumbnailTitle = cursor.getString(thumbnailTitleIndex);
            String title = cursor.getString(titleIndex);
            String articleTextResName = cursor.getString(articleTextResNameIndex);
            String imageResName = cursor.getString(imageResNameIndex);
            String thumbnailResName = cursor.getString(thumbnailResNameIndex);
            boolean favorite = cursor.getInt(favoriteIndex) != 0;
            articles.add(new Article(id, thumbnailTitle, title, articleTextResName, imageResName, thumbnailResName, favorite));
          }
        } finally {
          cursor.close();
        }
        return articles;
      }

      // Releases the query once the callable is collected.
      @Override
      public void finalize() {
        query.release();
      }
    });
  }
}
