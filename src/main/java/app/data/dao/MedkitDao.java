/*
 * Maps StoryCard objects to and from the `medkit` table of a Room database. insertAll writes a
 * list through INSERT OR REPLACE inside one transaction, so a failing item leaves none of the
 * batch stored. Reads turn each Cursor row into a new StoryCard: observeMedkits re-emits the rows
 * flagged in `is_favorite` whenever Room sees the `medkit` table change, and getListAsSingle reads
 * all rows once per subscription with flagged ones first. Shared statements hold a flag update and
 * a delete of all rows.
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

import app.reminder.local.entity.StoryCard;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MedkitDao implements MedkitInserter {
  public final RoomDatabase database;
  public final EntityInsertionAdapter insertionAdapter;
  public final SharedSQLiteStatement updateFavoriteStatement;
  public final SharedSQLiteStatement deleteAllStatement;

  public MedkitDao(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        // Raw adapter, so a non-StoryCard item fails this cast with ClassCastException.
        StoryCard medkit = (StoryCard) entity;
        // Positions 1 to 7 follow the column list in createQuery; a null string binds SQL NULL.
        statement.bindLong(1, medkit.getId());
        String thumbnailTitle = medkit.thumbnailTitle;
        if (thumbnailTitle == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, thumbnailTitle);
        }
        String title = medkit.title;
        if (title == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, title);
        }
        String imageResName = medkit.imageResName;
        if (imageResName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, imageResName);
        }
        String thumbnailResName = medkit.thumbnailResName;
        if (thumbnailResName == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, thumbnailResName);
        }
        String drugAssetName = medkit.drugAssetName;
        if (drugAssetName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, drugAssetName);
        }
        // The `is_favorite` column is filled from isHighlighted(), stored as 1 or 0.
        statement.bindLong(7, (long) (medkit.isHighlighted() ? 1 : 0));
      }

      @Override
      public String createQuery() {
        // An existing id is replaced whole, so a repeated id keeps only the last values written.
        return "INSERT OR REPLACE INTO `medkit`(`id`,`thumbnail_title`,`title`,`imageResName`,`thumbnailResName`,`drugAssetName`,`is_favorite`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    // The delete and update adapters are built but not kept.
    new EntityDeletionOrUpdateAdapter<StoryCard>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `medkit` WHERE `id` = ?";
      }
        @Override
        public void bind(SupportSQLiteStatement stmt, StoryCard medkit) {
            stmt.bindLong(1, medkit.getId());
        }
    };
    new EntityDeletionOrUpdateAdapter<StoryCard>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `medkit` SET `id` = ?,`thumbnail_title` = ?,`title` = ?,`imageResName` = ?,`thumbnailResName` = ?,`drugAssetName` = ?,`is_favorite` = ? WHERE `id` = ?";
      }
        @Override
        public void bind(SupportSQLiteStatement stmt, StoryCard medkit) {
            stmt.bindLong(1, medkit.getId());
            if (medkit.thumbnailTitle == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, medkit.thumbnailTitle);
            }
            if (medkit.title == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, medkit.title);
            }
            if (medkit.imageResName == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, medkit.imageResName);
            }
            if (medkit.thumbnailResName == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, medkit.thumbnailResName);
            }
            if (medkit.drugAssetName == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, medkit.drugAssetName);
            }
            stmt.bindLong(7, medkit.isHighlighted() ? 1 : 0);
            // The id is bound again for WHERE, so position 1 rewrites the id to its own value.
            stmt.bindLong(8, medkit.getId());
        }
    };
    this.updateFavoriteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // First argument is the 0/1 flag, second the row id.
        return "UPDATE medkit SET is_favorite = ? WHERE id = ?";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE from medkit";
      }
    };
  }

  @Override
  public void insertAll(List<? extends StoryCard> items) {
    // If insert throws, the success mark is never set and endTransaction rolls the batch back; an
    // empty list commits an empty transaction.
    database.beginTransaction();
    try {
      insertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public Flowable<List<StoryCard>> observeMedkits() {
    // Acquired once with zero arguments and reused for every rerun of the callable.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM medkit WHERE is_favorite = 1", 0);
    // Watching the `medkit` table makes Room run call again after each write to it.
    return RxRoom.createFlowable(this.database, new String[]{"medkit"}, new Callable<List<StoryCard>>() {
      @Override
      public List<StoryCard> call() {
        Cursor cursor = MedkitDao.this.database.query(query);
        List<StoryCard> medkits;
        try {
          // A missing column makes getColumnIndexOrThrow throw before any row is built.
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
            // Any nonzero value reads as true and is passed to the StoryCard constructor as its
            // last argument.
            boolean favorite = cursor.getInt(favoriteIndex) != 0;
            medkits.add(new StoryCard(id, thumbnailTitle, title, imageResName, thumbnailResName, drugAssetName, favorite));
          }
        } finally {
          // The cursor is closed even when building a row throws.
          cursor.close();
        }
        return medkits;
      }

      // Releases the query once the callable is collected.
      @Override
      public void finalize() {
        query.release();
      }
    });
  }

  public Single<List<StoryCard>> getListAsSingle() {
    // is_favorite DESC lists rows holding 1 before rows holding 0; ties keep no fixed order.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM medkit ORDER BY is_favorite DESC", 0);
    // Runs the query once per subscription and never re-emits on later table changes.
    return Single.fromCallable(new Callable<List<StoryCard>>() {
      @Override
      public List<StoryCard> call() {
        Cursor cursor = MedkitDao.this.database.query(query);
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
        query.release();
      }
    });
  }
}
