package app.data.dao;

import java.util.List;

import app.reminder.local.entity.StoryLink;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes StoryLink rows to the `stories_data` table.
 */
public final class StoryDataDaoImpl implements StoryDataDao {
    public final e database;

    public final c __insertionAdapterOfStoryLink;

    public final l deleteAllStatement;

    public StoryDataDaoImpl(e database) {
        this.database = database;
        this.__insertionAdapterOfStoryLink = new c(database) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `stories_data`(`id`,`stories_id`,`title`,`subtitle`,`image_res_name`,`button_action_id`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void a(f stmt, Object o) {
                final StoryLink value = (StoryLink) o;
                stmt.a(1, value.getId());
                // The value from getTimestamp is the one stored as stories_id, which links the row
                // to its story.
                stmt.a(2, value.getTimestamp());
                if (value.title == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.title);
                }
                if (value.subtitle == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.subtitle);
                }
                if (value.imageResName == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.imageResName);
                }
                if (value.actionId == null) {
                    stmt.a(6);
                } else {
                    // A null action id is stored as SQL NULL; reading it back gives a null
                    // Integer.
                    stmt.a(6, value.actionId.intValue());
                }
            }
        };
        // These delete and update adapters are built but not kept in any field.
        new b<StoryLink>(database) {
            @Override
            public String c() {
                return "DELETE FROM `stories_data` WHERE `id` = ?";
            }
        };
        new b<StoryLink>(database) {
            @Override
            public String c() {
                return "UPDATE OR REPLACE `stories_data` SET `id` = ?,`stories_id` = ?,`title` = ?,`subtitle` = ?,`image_res_name` = ?,`button_action_id` = ? WHERE `id` = ?";
            }
        };
        this.deleteAllStatement = new l(database) {
            @Override
            public String c() {
                final String _query = "DELETE from stories_data";
                return _query;
            }
        };
    }

    /**
     * Inserts the list in one transaction so a failure leaves none of it written.
     */
    @Override
    public void insertAll(final List<? extends StoryLink> daoObject) {
        database.c();
        try {
            __insertionAdapterOfStoryLink.a(daoObject);
            database.l();
        } finally {
            database.e();
        }
    }
}
