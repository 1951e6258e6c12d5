/*
 * Stores StoryPage objects in the `reminder` table through Room and reads them back as StoryScreen
 * results, each pairing a reminder row with its `reminder_task` rows as StoryEvent objects. Writes
 * go through insertAll, which runs the insertion adapter over a whole list inside one transaction.
 * getAll reads every reminder row, keeps one child list per reminder id in an ArrayMap, and then
 * hands that map to the relation fetcher. The fetcher fills those same list objects in place from
 * `reminder_task` before the transaction commits. Every statement, cursor and transaction here
 * runs on the single database handle given to the constructor.
 */
package app.data.dao;

import androidx.room.util.StringUtil;
import android.database.Cursor;

import app.reminder.local.entity.StoryEvent;
import app.reminder.local.entity.StoryPage;
import app.reminder.local.entity.StoryScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ReminderDaoImpl implements ReminderDao {
    /**
     * Room database that every statement, cursor and transaction in this class runs against; set
     * once by the constructor.
     */
    public final RoomDatabase database;

    /**
     * Adapter that insertAll hands the whole list to; for each element it binds the fields through
     * bind below and executes the INSERT OR REPLACE.
     */
    public final EntityInsertionAdapter __insertionAdapterOfStoryPage;

    /**
     * Shared statement that empties the whole `reminder` table; it takes no arguments, and a
     * caller acquires it, executes it and releases it.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public ReminderDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfStoryPage = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a conflicting row be overwritten instead of failing the insert;
                // if id is a unique key, inserting id 5 twice leaves one row holding the second
                // set of values.
                return "INSERT OR REPLACE INTO `reminder`(`id`,`name`,`type_of_recipe`,`schedule`,`period`,`unit`,`mode_of_application`,`interval_hours`,`interval_days`,`days_of_week`,`when_to_buy`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object o) {
                // The adapter is untyped and passes each list element as Object, so every element
                // must be a StoryPage or this cast throws ClassCastException.
                final StoryPage value = (StoryPage) o;
                stmt.bindLong(1, value.id);
                // Nullable fields are checked first because bindString and bindLong need a real
                // value; a null is written as SQL NULL with bindNull, while primitive fields are
                // bound directly.
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                // Placeholders follow the column list one by one, so index goes to
                // `type_of_recipe`, width to `schedule`, height to `period`, and so on up to
                // caption in `when_to_buy`; reordering either side shifts every later value.
                stmt.bindLong(3, value.index);
                stmt.bindLong(4, value.width);
                stmt.bindLong(5, value.height);
                stmt.bindLong(6, value.getEndOffset());
                stmt.bindLong(7, value.getStartOffset());
                // previousId and nextId are boxed and may be null; a null is stored as SQL NULL,
                // which getAll reads back as a null Integer.
                if (value.getPreviousId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getPreviousId());
                }
                if (value.getNextId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getNextId());
                }
                if (value.getSubtitle() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSubtitle());
                }
                if (value.getCaption() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCaption());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<StoryPage>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `reminder` WHERE `id` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, StoryPage value) {
                stmt.bindLong(1, value.id);
            }
        };
        new EntityDeletionOrUpdateAdapter<StoryPage>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `reminder` SET `id` = ?,`name` = ?,`type_of_recipe` = ?,`schedule` = ?,`period` = ?,`unit` = ?,`mode_of_application` = ?,`interval_hours` = ?,`interval_days` = ?,`days_of_week` = ?,`when_to_buy` = ? WHERE `id` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, StoryPage value) {
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                stmt.bindLong(3, value.index);
                stmt.bindLong(4, value.width);
                stmt.bindLong(5, value.height);
                stmt.bindLong(6, value.getEndOffset());
                stmt.bindLong(7, value.getStartOffset());
                if (value.getPreviousId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getPreviousId());
                }
                if (value.getNextId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getNextId());
                }
                if (value.getSubtitle() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSubtitle());
                }
                if (value.getCaption() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCaption());
                }
                stmt.bindLong(12, value.id);
            }
        };
        // Deletes every row of `reminder` with no WHERE clause and no bound arguments.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from reminder";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<? extends StoryPage> daoObject) {
        // One transaction makes the batch all-or-nothing: setTransactionSuccessful runs only after
        // every element is inserted, so an exception on any element skips it and the earlier
        // inserts are rolled back. An empty list commits with nothing written.
        database.beginTransaction();
        try {
            __insertionAdapterOfStoryPage.insert(daoObject);
            database.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike, and commits only if the success flag above was
            // set.
            database.endTransaction();
        }
    }

    /**
     * Returns one StoryScreen per reminder row, in the order the query yields them, with the page
     * built from the row and the items list filled from `reminder_task`. The main read and the
     * child lookup share one transaction, so both see the same data.
     */
    public List<StoryScreen> getAll() {
        final String _sql = "SELECT * FROM reminder";
        // The query has no placeholders, hence 0 arguments; the pooled statement is given back by
        // release in the inner finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.beginTransaction();
        try {
            final Cursor _cursor = database.query(_statement);
            try {
                // Keyed by reminder id; each value is the same list object stored into a
                // StoryScreen, so filling the map later also fills the results.
                final ArrayMap<Long, ArrayList<StoryEvent>> _mapReminder = new ArrayMap<Long, ArrayList<StoryEvent>>();
                // Column positions are looked up by name once, before the loop;
                // getColumnIndexOrThrow throws if the result lacks any of these columns.
                final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("type_of_recipe");
                final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("schedule");
                final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("period");
                final int _cursorIndexOfEndOffset = _cursor.getColumnIndexOrThrow("unit");
                final int _cursorIndexOfStartOffset = _cursor.getColumnIndexOrThrow("mode_of_application");
                final int _cursorIndexOfPreviousId = _cursor.getColumnIndexOrThrow("interval_hours");
                final int _cursorIndexOfNextId = _cursor.getColumnIndexOrThrow("interval_days");
                final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("days_of_week");
                final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("when_to_buy");
                // Pre-sized to the row count so adding one screen per row never has to grow the
                // list.
                final List<StoryScreen> _result = new ArrayList<StoryScreen>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final StoryPage _tmpPage;
                    // The page is null only when all eleven columns of the row are NULL; if any
                    // one column holds a value, a StoryPage is built from the row.
                    if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfEndOffset) && _cursor.isNull(_cursorIndexOfStartOffset) && _cursor.isNull(_cursorIndexOfPreviousId) && _cursor.isNull(_cursorIndexOfNextId) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfCaption)) {
                        _tmpPage = null;
                    } else {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        final int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final int _tmpEndOffset;
                        _tmpEndOffset = _cursor.getInt(_cursorIndexOfEndOffset);
                        final int _tmpStartOffset;
                        _tmpStartOffset = _cursor.getInt(_cursorIndexOfStartOffset);
                        // interval_hours and interval_days go into nullable Integers, so an
                        // explicit isNull check keeps NULL as null instead of turning it into a
                        // number.
                        final Integer _tmpPreviousId;
                        if (_cursor.isNull(_cursorIndexOfPreviousId)) {
                            _tmpPreviousId = null;
                        } else {
                            _tmpPreviousId = _cursor.getInt(_cursorIndexOfPreviousId);
                        }
                        final Integer _tmpNextId;
                        if (_cursor.isNull(_cursorIndexOfNextId)) {
                            _tmpNextId = null;
                        } else {
                            _tmpNextId = _cursor.getInt(_cursorIndexOfNextId);
                        }
                        final String _tmpSubtitle;
                        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        final String _tmpCaption;
                        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                        _tmpPage = new StoryPage(_tmpId,_tmpName,_tmpIndex,_tmpWidth,_tmpHeight,_tmpEndOffset,_tmpStartOffset,_tmpPreviousId,_tmpNextId,_tmpSubtitle,_tmpCaption);
                    }
                    final ArrayList<StoryEvent> _tmpItemsCollection;
                    final StoryScreen _item = new StoryScreen();
                    // A row with a NULL id gets no items list and so can receive no children. Rows
                    // that share an id share one list, created only on the first occurrence of
                    // that id.
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                        if (_mapReminder.get(_tmpKey) == null) {
                            _mapReminder.put(_tmpKey, new ArrayList<StoryEvent>());
                        }
                        _tmpItemsCollection = _mapReminder.get(_tmpKey);
                        _item.items = _tmpItemsCollection;
                    }
                    _item.page = _tmpPage;
                    _result.add(_item);
                }
                // Called after the loop, so every id is already in the map; it adds each matching
                // task to its reminder's list, and those lists are already referenced by the
                // screens in _result.
                __fetchRelationshipReminderTaskAscomReminderLocalEntityStoryEvent(_mapReminder);
                // Marked successful only after the child lookup, so if that lookup throws, the
                // transaction ends without commit and the exception propagates instead of partly
                // filled screens being returned.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                // Cursor and statement are freed whether or not mapping threw; the outer finally
                // then ends the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Fills each list in _map with the `reminder_task` rows whose reminder_id equals its key,
     * sending one IN query per call. An empty map returns at once without querying, and keys with
     * no matching tasks keep an empty list.
     */
    public final void __fetchRelationshipReminderTaskAscomReminderLocalEntityStoryEvent(final ArrayMap<Long, ArrayList<StoryEvent>> _map) {
        final Set<Long> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in batches of 999
        if (_map.size() > 999) {
            ArrayMap<Long, ArrayList<StoryEvent>> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipReminderTaskAscomReminderLocalEntityStoryEvent(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<Long, ArrayList<StoryEvent>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the leftover chunk of fewer than 999 keys; when the size is an exact multiple
            // of 999 the counter is already 0, so no empty batch is sent.
            if (_tmpIndex > 0) {
                __fetchRelationshipReminderTaskAscomReminderLocalEntityStoryEvent(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`reminder_id`,`server_id`,`time`,`date`,`amount`,`status` FROM `reminder_task` WHERE `reminder_id` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one comma-separated ? per key, for example "?,?,?" for three keys, so the
        // argument count below equals the key count.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order starting at index 1; IN does not depend on
        // order, so only the count must match the placeholders.
        for (Long _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // No transaction is opened here; when called from getAll, the query runs inside getAll's
        // transaction.
        final Cursor _cursor = database.query(_stmt);
        try {
            // getColumnIndex returns -1 instead of throwing when the column is absent, and in that
            // case nothing is attached and every list keeps its current contents.
            final int _itemKeyIndex = _cursor.getColumnIndex("reminder_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("reminder_id");
            final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("server_id");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("amount");
            final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("status");
            while (_cursor.moveToNext()) {
                // A task row is attached only if its reminder_id is non-NULL and is a key of this
                // map; all other rows in the cursor are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<StoryEvent> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final Long _tmpTimestamp;
                        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                            _tmpTimestamp = null;
                        } else {
                            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        }
                        final String _tmpTime;
                        _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final float _tmpProgress;
                        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
                        final int _tmpCount;
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        final StoryEvent _item_1;
                        // The constructor takes server_id, time, date, amount and status; id and
                        // reminder_id are not constructor arguments and are assigned to fields
                        // right after.
                        _item_1 = new StoryEvent(_tmpTimestamp,_tmpTime,_tmpDate,_tmpProgress,_tmpCount);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item_1.id = _tmpId;
                        final Long _tmpParentId;
                        // The same column was already checked as non-NULL above, so parentId
                        // always receives the key the row was grouped under.
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
                        }
                        _item_1.parentId = _tmpParentId;
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
