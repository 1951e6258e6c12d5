package app.data.dao;

import java.util.List;

import app.reminder.local.entity.StoryEvent;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes StoryEvent rows to the `reminder_task` table and updates their status by server id.
 */
public final class ReminderTaskDaoImpl implements ReminderTaskDao {
    public final e database;

    public final c __insertionAdapterOfCountRecord;

    public final l deleteAllStatement;

    public final l updateStatusStatement;

    public ReminderTaskDaoImpl(e database) {
        this.database = database;
        this.__insertionAdapterOfCountRecord = new c(database) {
            @Override
            public String c() {
                // nullif turns an id of 0 into NULL, letting SQLite assign a new row id instead of
                // replacing row 0.
                return "INSERT OR REPLACE INTO `reminder_task`(`id`,`reminder_id`,`server_id`,`time`,`date`,`amount`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void a(f stmt, Object o) {
                final StoryEvent value = (StoryEvent) o;
                stmt.a(1, value.id);
                // A null parent id stores NULL reminder_id; such tasks never match a reminder when
                // tasks are loaded per reminder.
                if (value.getParentId() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getParentId().longValue());
                }
                if (value.timestamp == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.timestamp.longValue());
                }
                if (value.time == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.time);
                }
                if (value.date == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.date);
                }
                stmt.a(6, value.getProgress());
                stmt.a(7, value.getCount());
            }
        };
        // These delete and update adapters are built but not kept in any field.
        new b<StoryEvent>(database) {
            @Override
            public String c() {
                return "DELETE FROM `reminder_task` WHERE `id` = ?";
            }
        };
        new b<StoryEvent>(database) {
            @Override
            public String c() {
                return "UPDATE OR REPLACE `reminder_task` SET `id` = ?,`reminder_id` = ?,`server_id` = ?,`time` = ?,`date` = ?,`amount` = ?,`status` = ? WHERE `id` = ?";
            }
        };
        this.deleteAllStatement = new l(database) {
            @Override
            public String c() {
                final String _query = "DELETE from reminder_task";
                return _query;
            }
        };
        // Matches on server_id, so it changes every task sharing that server id and none whose
        // server_id is NULL.
        this.updateStatusStatement = new l(database) {
            @Override
            public String c() {
                final String _query = "UPDATE reminder_task SET status = ? WHERE server_id = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts the list in one transaction so a failure leaves none of it written.
     */
    @Override
    public void insertAll(final List<? extends StoryEvent> daoObject) {
        database.c();
        try {
            __insertionAdapterOfCountRecord.a(daoObject);
            database.l();
        } finally {
            database.e();
        }
    }
}
