/*
 * Writes StoryLink objects into the `stories_data` table through Room and provides a shared
 * statement that deletes every row. insertAll runs the insertion adapter over a whole list inside
 * one transaction, and each element's fields are bound to six placeholders in column order.
 */
package app.data.dao;

import java.util.List;

import app.reminder.local.entity.StoryLink;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StoryDataDaoImpl implements StoryDataDao {
    /**
     * Room database that every statement in this class runs against.
     */
    public final RoomDatabase database;

    /**
     * Adapter used by insertAll; for each StoryLink it binds the six placeholders and executes the
     * insert once.
     */
    public final EntityInsertionAdapter __insertionAdapterOfStoryLink;

    /**
     * Deletes every row of `stories_data`; it takes no arguments.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public StoryDataDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfStoryLink = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a link whose key already exists overwrite that row instead of
                // failing the whole batch.
                return "INSERT OR REPLACE INTO `stories_data`(`id`,`stories_id`,`title`,`subtitle`,`image_res_name`,`button_action_id`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object o) {
                // Every list element must be a StoryLink or this cast throws ClassCastException.
                final StoryLink value = (StoryLink) o;
                stmt.bindLong(1, value.getId());
                // The `stories_id` column receives getTimestamp, and StoryDaoImpl's relation
                // fetcher groups links under their story by that column.
                stmt.bindLong(2, value.getTimestamp());
                if (value.title == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.title);
                }
                if (value.subtitle == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.subtitle);
                }
                if (value.imageResName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.imageResName);
                }
                // actionId is a boxed Integer: a null is stored as NULL, and any other value is
                // unboxed and bound as a long.
                if (value.actionId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.actionId.intValue());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<StoryLink>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `stories_data` WHERE `id` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, StoryLink value) {
                stmt.bindLong(1, value.getId());
            }
        };
        new EntityDeletionOrUpdateAdapter<StoryLink>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `stories_data` SET `id` = ?,`stories_id` = ?,`title` = ?,`subtitle` = ?,`image_res_name` = ?,`button_action_id` = ? WHERE `id` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, StoryLink value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTimestamp());
                if (value.title == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.title);
                }
                if (value.subtitle == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.subtitle);
                }
                if (value.imageResName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.imageResName);
                }
                if (value.actionId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.actionId);
                }
                stmt.bindLong(7, value.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from stories_data";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<? extends StoryLink> daoObject) {
        // All-or-nothing: an exception from any element skips setTransactionSuccessful, so
        // endTransaction in the finally rolls back the rows already written, while an empty list
        // commits with nothing written.
        database.beginTransaction();
        try {
            __insertionAdapterOfStoryLink.insert(daoObject);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
