/*
 * Writes StoryEvent objects into the `reminder_task` table through Room, and provides shared
 * statements that clear the table and set a status by server id. insertAll runs the insertion
 * adapter over a whole list inside one transaction. The two shared statements are compiled from
 * their queries, and callers must bind their arguments before executing them.
 */
package app.data.dao;

import java.util.List;

import app.reminder.local.entity.StoryEvent;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ReminderTaskDaoImpl implements ReminderTaskDao {
    /**
     * Room database that every statement in this class runs against; set once by the constructor.
     */
    public final RoomDatabase database;

    /**
     * Adapter used by insertAll; for each StoryEvent it binds the seven placeholders and executes
     * the insert once.
     */
    public final EntityInsertionAdapter __insertionAdapterOfCountRecord;

    /**
     * Deletes every row of `reminder_task`; it takes no arguments.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Parameters are status first, then server_id; every row with that server_id gets the new
     * status, and no row changes if none matches.
     */
    public final SharedSQLiteStatement updateStatusStatement;

    public ReminderTaskDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfCountRecord = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new event with id 0 lets the
                // database supply the key. Any other id, such as 7, is written as given and,
                // through OR REPLACE, overwrites a row it conflicts with on a unique key.
                return "INSERT OR REPLACE INTO `reminder_task`(`id`,`reminder_id`,`server_id`,`time`,`date`,`amount`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object o) {
                // The adapter is untyped, so every list element must be a StoryEvent or this cast
                // throws ClassCastException.
                final StoryEvent value = (StoryEvent) o;
                // The id is bound as given, even when it is 0; the nullif in the query does the
                // conversion in SQL.
                stmt.bindLong(1, value.id);
                if (value.getParentId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getParentId().longValue());
                }
                if (value.timestamp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.timestamp.longValue());
                }
                if (value.time == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.time);
                }
                if (value.date == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.date);
                }
                // amount receives the float progress widened to double, and status receives the
                // int count bound as a long.
                stmt.bindDouble(6, value.getProgress());
                stmt.bindLong(7, value.getCount());
            }
        };
        new EntityDeletionOrUpdateAdapter<StoryEvent>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `reminder_task` WHERE `id` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, StoryEvent value) {
                stmt.bindLong(1, value.id);
            }
        };
        new EntityDeletionOrUpdateAdapter<StoryEvent>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `reminder_task` SET `id` = ?,`reminder_id` = ?,`server_id` = ?,`time` = ?,`date` = ?,`amount` = ?,`status` = ? WHERE `id` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, StoryEvent value) {
                stmt.bindLong(1, value.id);
                if (value.getParentId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getParentId());
                }
                if (value.timestamp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.timestamp);
                }
                if (value.time == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.time);
                }
                if (value.date == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.date);
                }
                stmt.bindDouble(6, value.getProgress());
                stmt.bindLong(7, value.getCount());
                stmt.bindLong(8, value.id);
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from reminder_task";
                return _query;
            }
        };
        this.updateStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE reminder_task SET status = ? WHERE server_id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<? extends StoryEvent> daoObject) {
        // All-or-nothing: an exception from any element skips setTransactionSuccessful, so
        // endTransaction in the finally rolls back the rows already written.
        database.beginTransaction();
        try {
            __insertionAdapterOfCountRecord.insert(daoObject);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
