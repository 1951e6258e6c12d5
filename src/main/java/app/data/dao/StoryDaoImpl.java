/*
 * Stores StoryItem objects in the `stories` table and reads them back as StoriesSection results,
 * each pairing a story with its `stories_data` rows as StoryLink objects. Writes go through
 * insertAll and the insertion adapter. getAll returns a lazy RxJava Single whose callable does the
 * read, keeping one child list per story id in an ArrayMap. It then passes that map to the
 * relation fetcher, which fills the lists in place before the transaction commits. Two shared
 * statements set the chosen flag of one story and empty the table.
 */
package app.data.dao;

import androidx.room.util.StringUtil;
import android.database.Cursor;

import app.reminder.local.entity.StoriesSection;
import app.reminder.local.entity.StoryItem;
import app.reminder.local.entity.StoryLink;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;

public final class StoryDaoImpl implements StoryDao {
    /**
     * Room database that every statement, cursor and transaction in this class runs against.
     */
    public final RoomDatabase database;

    /**
     * Adapter used by insertAll; for each StoryItem it binds four placeholders and executes the
     * insert once.
     */
    public final EntityInsertionAdapter __insertionAdapterOfStoryItem;

    /**
     * Takes is_chosen first and the story id second, and changes only the rows with that id.
     */
    public final SharedSQLiteStatement setChosenStatement;

    /**
     * Deletes every row of `stories`; it takes no arguments.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public StoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfStoryItem = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a repeated id overwrite its row when id is a unique key;
                // `is_chosen` is filled from isCompleted.
                return "INSERT OR REPLACE INTO `stories`(`id`,`title`,`imageResName`,`is_chosen`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object o) {
                // Every list element must be a StoryItem or this cast throws ClassCastException.
                final StoryItem value = (StoryItem) o;
                stmt.bindLong(1, value.getId());
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
                if (value.imageResName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.imageResName);
                }
                final long _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0; getAll reads
                // any non-zero value back as true.
                _tmp = value.isCompleted() ? 1 : 0;
                stmt.bindLong(4, _tmp);
            }
        };
        new EntityDeletionOrUpdateAdapter<StoryItem>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `stories` WHERE `id` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, StoryItem value) {
                stmt.bindLong(1, value.getId());
            }
        };
        new EntityDeletionOrUpdateAdapter<StoryItem>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `stories` SET `id` = ?,`title` = ?,`imageResName` = ?,`is_chosen` = ? WHERE `id` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, StoryItem value) {
                stmt.bindLong(1, value.getId());
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
                if (value.imageResName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.imageResName);
                }
                stmt.bindLong(4, value.isCompleted() ? 1 : 0);
                stmt.bindLong(5, value.getId());
            }
        };
        this.setChosenStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE stories SET is_chosen = ? WHERE id = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from stories";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<? extends StoryItem> daoObject) {
        // All-or-nothing: an exception from any element skips setTransactionSuccessful, so
        // endTransaction rolls back the rows already written.
        database.beginTransaction();
        try {
            __insertionAdapterOfStoryItem.insert(daoObject);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The statement is acquired when getAll is called, but the database is not touched until the
     * Single is subscribed. Each subscription runs call() again on that same pooled statement.
     */
    public Single<List<StoriesSection>> getAll() {
        // Sorting by is_chosen DESC puts chosen stories (1) before unchosen ones (0); the order
        // within each group is whatever SQLite returns.
        final String _sql = "SELECT * FROM stories ORDER BY is_chosen DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<StoriesSection>>() {
            @Override
            public List<StoriesSection> call() {
                // The story read and the link fetch share one transaction, which commits only
                // after both succeed.
                database.beginTransaction();
                try {
                    final Cursor _cursor = database.query(_statement);
                    try {
                        final ArrayMap<Long, ArrayList<StoryLink>> _mapStoryObject = new ArrayMap<Long, ArrayList<StoryLink>>();
                        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                        final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                        final int _cursorIndexOfImageResName = _cursor.getColumnIndexOrThrow("imageResName");
                        final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("is_chosen");
                        // Pre-sized to the row count so adding one section per row never grows the
                        // list.
                        final List<StoriesSection> _result = new ArrayList<StoriesSection>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final StoryItem _tmpItem;
                            // The story is null only when all four columns of the row are NULL;
                            // any non-NULL column leads to a StoryItem being built.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfImageResName) && _cursor.isNull(_cursorIndexOfIsCompleted)) {
                                _tmpItem = null;
                            } else {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final String _tmpTitle;
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                final String _tmpImageResName;
                                _tmpImageResName = _cursor.getString(_cursorIndexOfImageResName);
                                final boolean _tmpIsCompleted;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
                                // Any non-zero stored value maps to true, so stored values of 1
                                // and 2 both read as chosen.
                                _tmpIsCompleted = _tmp != 0;
                                _tmpItem = new StoryItem(_tmpId,_tmpTitle,_tmpImageResName,_tmpIsCompleted);
                            }
                            final ArrayList<StoryLink> _tmpItemsCollection;
                            final StoriesSection _item = new StoriesSection();
                            // Rows that share an id share one list, created on the first
                            // occurrence; a row with a NULL id gets no items list and receives no
                            // links.
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                if (_mapStoryObject.get(_tmpKey) == null) {
                                    _mapStoryObject.put(_tmpKey, new ArrayList<StoryLink>());
                                }
                                _tmpItemsCollection = _mapStoryObject.get(_tmpKey);
                                _item.items = _tmpItemsCollection;
                            }
                            _item.stories = _tmpItem;
                            _result.add(_item);
                        }
                        // Runs once all ids are collected; it appends StoryLink objects to the
                        // same lists that the sections in _result already hold.
                        __fetchRelationshipStoriesDataAscomReminderLocalEntityStoryLink(_mapStoryObject);
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed even when mapping throws; the outer finally then
                        // ends the transaction.
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // The pooled statement is handed back only when the callable object is finalized, so
            // it stays usable for every subscription until then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Fills each list in _map with the `stories_data` rows whose stories_id equals its key,
     * sending one IN query per call. Keys with no matching rows keep an empty list.
     */
    public final void __fetchRelationshipStoriesDataAscomReminderLocalEntityStoryLink(
            final ArrayMap<Long, ArrayList<StoryLink>> _map) {
        final Set<Long> __mapKeySet = _map.keySet();
        // An empty map means there is nothing to look up, and an IN clause with zero placeholders
        // is never built.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in batches of 999
        if (_map.size() > 999) {
            ArrayMap<Long, ArrayList<StoryLink>> _tmpInnerMap = new ArrayMap<Long, ArrayList<StoryLink>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipStoriesDataAscomReminderLocalEntityStoryLink(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<Long, ArrayList<StoryLink>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the leftover chunk of fewer than 999 keys; when the size is an exact multiple
            // of 999 the counter is 0 here, so no empty batch is sent.
            if (_tmpIndex > 0) {
                __fetchRelationshipStoriesDataAscomReminderLocalEntityStoryLink(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`stories_id`,`title`,`subtitle`,`image_res_name`,`button_action_id` FROM `stories_data` WHERE `stories_id` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one comma-separated ? per key, so the statement's argument count equals the
        // number of keys.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order starting at index 1; only the count has to
        // match the placeholders.
        for (Long _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = database.query(_stmt);
        try {
            // Returns -1 instead of throwing when the column is missing, and in that case the
            // lists are left unfilled.
            final int _itemKeyIndex = _cursor.getColumnIndex("stories_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfStoriesId = _cursor.getColumnIndexOrThrow("stories_id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
            final int _cursorIndexOfImageResName = _cursor.getColumnIndexOrThrow("image_res_name");
            final int _cursorIndexOfActionId = _cursor.getColumnIndexOrThrow("button_action_id");
            while (_cursor.moveToNext()) {
                // A link is attached only if its stories_id is non-NULL and is a key of this map;
                // all other rows are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<StoryLink> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpStoriesId;
                        // stories_id is read as a primitive long and becomes the second
                        // constructor argument; the insert side writes this column from
                        // getTimestamp.
                        _tmpStoriesId = _cursor.getLong(_cursorIndexOfStoriesId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpSubtitle;
                        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        final String _tmpImageResName;
                        _tmpImageResName = _cursor.getString(_cursorIndexOfImageResName);
                        // button_action_id stays null when the column is NULL, instead of being
                        // read as a number.
                        final Integer _tmpActionId;
                        if (_cursor.isNull(_cursorIndexOfActionId)) {
                            _tmpActionId = null;
                        } else {
                            _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
                        }
                        final StoryLink _item_1;
                        _item_1 = new StoryLink(_tmpId,_tmpStoriesId,_tmpTitle,_tmpSubtitle,_tmpImageResName,_tmpActionId);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
