package app.data.dao;

import android.database.Cursor;

import app.reminder.local.entity.Article;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ArticleDao implements ArticleInserter {
  public final u.s.e database;
  public final u.s.c insertionAdapter;
  public final u.s.l setFavoriteStatement;
  public final u.s.l deleteAllStatement;

  public ArticleDao(u.s.e database) {
    this.database = database;
    this.insertionAdapter = new u.s.c(database) {
      @Override
      public void a(u.u.a.f statement, Object entity) {
        Article article = (Article) entity;
        statement.a(1, article.getId());
        String thumbnailTitle = article.thumbnailTitle;
        if (thumbnailTitle == null) {
          statement.a(2);
        } else {
          statement.a(2, thumbnailTitle);
        }
        String title = article.title;
        if (title == null) {
          statement.a(3);
        } else {
          statement.a(3, title);
        }
        String articleTextResName = article.articleTextResName;
        if (articleTextResName == null) {
          statement.a(4);
        } else {
          statement.a(4, articleTextResName);
        }
        String imageResName = article.imageResName;
        if (imageResName == null) {
          statement.a(5);
        } else {
          statement.a(5, imageResName);
        }
        String thumbnailResName = article.thumbnailResName;
        if (thumbnailResName == null) {
          statement.a(6);
        } else {
          statement.a(6, thumbnailResName);
        }
        statement.a(7, (long) (article.isFavorite() ? 1 : 0));
      }

      @Override
      public String c() {
        return "INSERT OR REPLACE INTO `article`(`id`,`thumbnail_title`,`title`,`article_text_resName`,`imageResName`,`thumbnailResName`,`favorite`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    // The delete and update adapters are built but not kept.
    new u.s.b<Article>(database) {
      @Override
      public String c() {
        return "DELETE FROM `article` WHERE `id` = ?";
      }
    };
    new u.s.b<Article>(database) {
      @Override
      public String c() {
        return "UPDATE OR REPLACE `article` SET `id` = ?,`thumbnail_title` = ?,`title` = ?,`article_text_resName` = ?,`imageResName` = ?,`thumbnailResName` = ?,`favorite` = ? WHERE `id` = ?";
      }
    };
    this.setFavoriteStatement = new u.s.l(database) {
      @Override
      public String c() {
        return "UPDATE article SET favorite = ? WHERE id = ?";
      }
    };
    this.deleteAllStatement = new u.s.l(database) {
      @Override
      public String c() {
        return "DELETE from article";
      }
    };
  }

  @Override
  public void insertAll(List<? extends Article> items) {
    database.c();
    try {
      insertionAdapter.a(items);
      database.l();
    } finally {
      database.e();
    }
  }

  public x.a.e<List<Article>> observeFavoriteArticles() {
    u.s.g query = u.s.g.a("SELECT * FROM article WHERE favorite = 1", 0);
    return u.s.i.a(this.database, new String[]{"article"}, new Callable<List<Article>>() {
      @Override
      public List<Article> call() {
        Cursor cursor = ArticleDao.this.database.a(query);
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
        query.b();
      }
    });
  }

  public x.a.p<List<Article>> observeArticlesByFavorite() {
    u.s.g query = u.s.g.a("SELECT * FROM article ORDER BY favorite DESC", 0);
    return x.a.p.a(new Callable<List<Article>>() {
      @Override
      public List<Article> call() {
        Cursor cursor = ArticleDao.this.database.a(query);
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
        query.b();
      }
    });
  }
}
