package app.data.dao;

import android.database.Cursor;

import app.reminder.local.entity.StoryCard;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MedkitDao implements MedkitInserter {
  public final u.s.e database;
  public final u.s.c insertionAdapter;
  public final u.s.l setFavoriteStatement;
  public final u.s.l deleteAllStatement;

  public MedkitDao(u.s.e database) {
    this.database = database;
    this.insertionAdapter = new u.s.c(database) {
      @Override
      public void a(u.u.a.f statement, Object entity) {
        StoryCard medkit = (StoryCard) entity;
        statement.a(1, medkit.getId());
        String thumbnailTitle = medkit.thumbnailTitle;
        if (thumbnailTitle == null) {
          statement.a(2);
        } else {
          statement.a(2, thumbnailTitle);
        }
        String title = medkit.title;
        if (title == null) {
          statement.a(3);
        } else {
          statement.a(3, title);
        }
        String imageResName = medkit.imageResName;
        if (imageResName == null) {
          statement.a(4);
        } else {
          statement.a(4, imageResName);
        }
        String thumbnailResName = medkit.thumbnailResName;
        if (thumbnailResName == null) {
          statement.a(5);
        } else {
          statement.a(5, thumbnailResName);
        }
        String drugAssetName = medkit.drugAssetName;
        if (drugAssetName == null) {
          statement.a(6);
        } else {
          statement.a(6, drugAssetName);
        }
        statement.a(7, (long) (medkit.isFavorite() ? 1 : 0));
      }

      @Override
      public String c() {
        return "INSERT OR REPLACE INTO `medkit`(`id`,`thumbnail_title`,`title`,`imageResName`,`thumbnailResName`,`drugAssetName`,`is_favorite`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    // The delete and update adapters are built but not kept.
    new u.s.b<StoryCard>(database) {
      @Override
      public String c() {
        return "DELETE FROM `medkit` WHERE `id` = ?";
      }
    };
    new u.s.b<StoryCard>(database) {
      @Override
      public String c() {
        return "UPDATE OR REPLACE `medkit` SET `id` = ?,`thumbnail_title` = ?,`title` = ?,`imageResName` = ?,`thumbnailResName` = ?,`drugAssetName` = ?,`is_favorite` = ? WHERE `id` = ?";
      }
    };
    this.setFavoriteStatement = new u.s.l(database) {
      @Override
      public String c() {
        return "UPDATE medkit SET is_favorite = ? WHERE id = ?";
      }
    };
    this.deleteAllStatement = new u.s.l(database) {
      @Override
      public String c() {
        return "DELETE from medkit";
      }
    };
  }

  @Override
  public void insertAll(List<? extends StoryCard> items) {
    database.c();
    try {
      insertionAdapter.a(items);
      database.l();
    } finally {
      database.e();
    }
  }

  public x.a.e<List<StoryCard>> observeFavoriteMedkits() {
    u.s.g query = u.s.g.a("SELECT * FROM medkit WHERE is_favorite = 1", 0);
    return u.s.i.a(this.database, new String[]{"medkit"}, new Callable<List<StoryCard>>() {
      @Override
      public List<StoryCard> call() {
        Cursor cursor = MedkitDao.this.database.a(query);
        List<StoryCard> medkits;
        try {
          int idIndex = cursor.getColumnIndexOrThrow("id");
          int thumbnailTitleIndex = cursor.getColumnIndexOrThrow("thumbnail_title");
          int titleIndex = cursor.getColumnIndexOrThrow("title");
          int imageResNameIndex = cursor.getColumnIndexOrThrow("imageResName");
          int thumbnailResNameIndex = cursor.getColumnIndexOrThrow("thumbnailResName");
          int drugAssetNameIndex = cursor.getColumnIndexOrThrow("drugAssetName");
          int favoriteIndex = cursor.getColumnIndexOrThrow("is_favorite");
          medkits = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String thumbnailTitle = cursor.getString(thumbnailTitleIndex);
            String title = cursor.getString(titleIndex);
            String imageResName = cursor.getString(imageResNameIndex);
            String thumbnailResName = cursor.getString(thumbnailResNameIndex);
            String drugAssetName = cursor.getString(drugAssetNameIndex);
            boolean favorite = cursor.getInt(favoriteIndex) != 0;
            medkits.add(new StoryCard(id, thumbnailTitle, title, imageResName, thumbnailResName, drugAssetName, favorite));
          }
        } finally {
          cursor.close();
        }
        return medkits;
      }

      // Releases the query once the callable is collected.
      @Override
      public void finalize() {
        query.b();
      }
    });
  }

  public x.a.p<List<StoryCard>> observeMedkitsByFavorite() {
    u.s.g query = u.s.g.a("SELECT * FROM medkit ORDER BY is_favorite DESC", 0);
    return x.a.p.a(new Callable<List<StoryCard>>() {
      @Override
      public List<StoryCard> call() {
        Cursor cursor = MedkitDao.this.database.a(query);
        List<StoryCard> medkits;
        try {
          int idIndex = cursor.getColumnIndexOrThrow("id");
          int thumbnailTitleIndex = cursor.getColumnIndexOrThrow("thumbnail_title");
          int titleIndex = cursor.getColumnIndexOrThrow("title");
          int imageResNameIndex = cursor.getColumnIndexOrThrow("imageResName");
          int thumbnailResNameIndex = cursor.getColumnIndexOrThrow("thumbnailResName");
          int drugAssetNameIndex = cursor.getColumnIndexOrThrow("drugAssetName");
          int favoriteIndex = cursor.getColumnIndexOrThrow("is_favorite");
          medkits = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String thumbnailTitle = cursor.getString(thumbnailTitleIndex);
            String title = cursor.getString(titleIndex);
            String imageResName = cursor.getString(imageResNameIndex);
            String thumbnailResName = cursor.getString(thumbnailResNameIndex);
            String drugAssetName = cursor.getString(drugAssetNameIndex);
            boolean favorite = cursor.getInt(favoriteIndex) != 0;
            medkits.add(new StoryCard(id, thumbnailTitle, title, imageResName, thumbnailResName, drugAssetName, favorite));
          }
        } finally {
          cursor.close();
        }
        return medkits;
      }

      // Releases the query once the callable is collected.
      @Override
      public void finalize() {
        query.b();
      }
    });
  }
}
