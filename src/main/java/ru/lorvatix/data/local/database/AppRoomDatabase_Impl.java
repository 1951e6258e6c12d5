package ru.lorvatix.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.ArticleDao;
import app.data.dao.ArticleInserter;
import app.data.dao.MedkitDao;
import app.data.dao.MedkitInserter;
import app.data.dao.ReminderDao;
import app.data.dao.ReminderDaoImpl;
import app.data.dao.ReminderTaskDao;
import app.data.dao.ReminderTaskDaoImpl;
import app.data.dao.StoryDao;
import app.data.dao.StoryDaoImpl;
import app.data.dao.StoryDataDao;
import app.data.dao.StoryDataDaoImpl;
import app.data.dao.StoryInserter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of AppRoomDatabase, in the shape Room's annotation processor generates (the
 * build runs no processor). Room.databaseBuilder finds it by its name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  // All six DAOs are created lazily, at most once per database, with double-checked locking;
  // volatile lets the unlocked read see a fully built object.
  private volatile ArticleDao _articleDao;

  private volatile MedkitDao _medkitDao;

  // Holds the ReminderDaoImpl that getStoryInserter returns.
  private volatile ReminderDao _reminderDao;

  private volatile StoryDao _storyDao;

  private volatile StoryDataDao _storyDataDao;

  private volatile ReminderTaskDao _reminderTaskDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The Delegate carries VERSION, which RoomOpenHelper compares with the file's version to
    // create or migrate it. The two strings passed after the delegate are the identity hash and
    // the legacy hash of this schema; an existing file whose stored hash matches neither fails to
    // open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column names, types, nullability, keys and defaults in these statements must match
        // onValidateSchema exactly, or opening the database fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`id` INTEGER NOT NULL, `name` TEXT, `type_of_recipe` INTEGER NOT NULL, `schedule` INTEGER NOT NULL, `period` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `mode_of_application` INTEGER NOT NULL, `interval_hours` INTEGER, `interval_days` INTEGER, `days_of_week` TEXT, `when_to_buy` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT keeps SQLite from reusing an id, even after the row with the highest id is
        // deleted. The DEFAULT of `date` has to match the default expected for it in
        // onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reminder_id` INTEGER, `server_id` INTEGER, `time` TEXT, `date` TEXT NOT NULL DEFAULT '', `amount` REAL NOT NULL, `status` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `imageResName` TEXT NOT NULL, `is_chosen` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `stories_data` (`id` INTEGER NOT NULL, `stories_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `image_res_name` TEXT NOT NULL, `button_action_id` INTEGER, PRIMARY KEY(`id`))");
        // `medkit` and `article` keep resource entry names as text, as Article does, not numeric
        // resource ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `medkit` (`id` INTEGER NOT NULL, `thumbnail_title` TEXT NOT NULL, `title` TEXT NOT NULL, `imageResName` TEXT NOT NULL, `thumbnailResName` TEXT NOT NULL, `drugAssetName` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `thumbnail_title` TEXT NOT NULL, `title` TEXT NOT NULL, `article_text_resName` TEXT NOT NULL, `imageResName` TEXT NOT NULL, `thumbnailResName` TEXT NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash that RoomOpenHelper checks each time the file
        // is opened.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Must be the same identity hash passed to RoomOpenHelper below, or the next open rejects
        // the file.
        db.execSQL(RoomMasterTable.createInsertQuery("3534212de9870f9b84426c5261423015"));
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs only on a destructive reset. createAllTables uses IF NOT EXISTS, so a table missing
        // from this list would survive the reset with its old columns.
        db.execSQL("DROP TABLE IF EXISTS `reminder`");
        db.execSQL("DROP TABLE IF EXISTS `reminder_task`");
        db.execSQL("DROP TABLE IF EXISTS `stories`");
        db.execSQL("DROP TABLE IF EXISTS `stories_data`");
        db.execSQL("DROP TABLE IF EXISTS `medkit`");
        db.execSQL("DROP TABLE IF EXISTS `article`");
        // The callback list is null when no callbacks were added to the builder.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables, not after migrations.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Set before the tracker and the callbacks run, so code they start finds the database
        // open.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection, so later writes to the listed
        // tables reach observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // No table here is an FTS table, so there are no sync triggers to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each table is read back from the file and compared with the expected shape; the first
        // mismatch fails the open, with both shapes in the message.
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(11);
        // Column arguments: name, SQL type, NOT NULL, position in the primary key (1 for the only
        // key column, 0 for none), then the default value.
        _columnsReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("type_of_recipe", new TableInfo.Column("type_of_recipe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("schedule", new TableInfo.Column("schedule", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("period", new TableInfo.Column("period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("mode_of_application", new TableInfo.Column("mode_of_application", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("interval_hours", new TableInfo.Column("interval_hours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("interval_days", new TableInfo.Column("interval_days", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("days_of_week", new TableInfo.Column("days_of_week", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("when_to_buy", new TableInfo.Column("when_to_buy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected; adding one to a table in SQL also needs an
        // entry here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminder = new TableInfo("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final TableInfo _existingReminder = TableInfo.read(db, "reminder");
        // TableInfo equality ignores column order; names, types, nullability and primary key
        // positions must match.
        if (!_infoReminder.equals(_existingReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "reminder(app.reminder.local.entity.StoryPage).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        final HashMap<String, TableInfo.Column> _columnsReminderTask = new HashMap<String, TableInfo.Column>(7);
        // AUTOINCREMENT does not show up in TableInfo, so this column is expected as a plain
        // INTEGER primary key.
        _columnsReminderTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderTask.put("reminder_id", new TableInfo.Column("reminder_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderTask.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderTask.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the SQL text of the DEFAULT clause in createAllTables, quotes
        // included.
        _columnsReminderTask.put("date", new TableInfo.Column("date", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderTask.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderTask.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminderTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminderTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminderTask = new TableInfo("reminder_task", _columnsReminderTask, _foreignKeysReminderTask, _indicesReminderTask);
        final TableInfo _existingReminderTask = TableInfo.read(db, "reminder_task");
        if (!_infoReminderTask.equals(_existingReminderTask)) {
          return new RoomOpenHelper.ValidationResult(false, "reminder_task(app.reminder.local.entity.StoryEvent).\n"
                  + " Expected:\n" + _infoReminderTask + "\n"
                  + " Found:\n" + _existingReminderTask);
        }
        final HashMap<String, TableInfo.Column> _columnsStories = new HashMap<String, TableInfo.Column>(4);
        _columnsStories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("imageResName", new TableInfo.Column("imageResName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("is_chosen", new TableInfo.Column("is_chosen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStories = new TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories);
        final TableInfo _existingStories = TableInfo.read(db, "stories");
        if (!_infoStories.equals(_existingStories)) {
          return new RoomOpenHelper.ValidationResult(false, "stories(app.reminder.local.entity.StoryItem).\n"
                  + " Expected:\n" + _infoStories + "\n"
                  + " Found:\n" + _existingStories);
        }
        final HashMap<String, TableInfo.Column> _columnsStoriesData = new HashMap<String, TableInfo.Column>(6);
        _columnsStoriesData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoriesData.put("stories_id", new TableInfo.Column("stories_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoriesData.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoriesData.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoriesData.put("image_res_name", new TableInfo.Column("image_res_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoriesData.put("button_action_id", new TableInfo.Column("button_action_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoriesData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoriesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoriesData = new TableInfo("stories_data", _columnsStoriesData, _foreignKeysStoriesData, _indicesStoriesData);
        final TableInfo _existingStoriesData = TableInfo.read(db, "stories_data");
        if (!_infoStoriesData.equals(_existingStoriesData)) {
          return new RoomOpenHelper.ValidationResult(false, "stories_data(app.reminder.local.entity.StoryLink).\n"
                  + " Expected:\n" + _infoStoriesData + "\n"
                  + " Found:\n" + _existingStoriesData);
        }
        final HashMap<String, TableInfo.Column> _columnsMedkit = new HashMap<String, TableInfo.Column>(7);
        _columnsMedkit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedkit.put("thumbnail_title", new TableInfo.Column("thumbnail_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedkit.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedkit.put("imageResName", new TableInfo.Column("imageResName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedkit.put("thumbnailResName", new TableInfo.Column("thumbnailResName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedkit.put("drugAssetName", new TableInfo.Column("drugAssetName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedkit.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedkit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedkit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedkit = new TableInfo("medkit", _columnsMedkit, _foreignKeysMedkit, _indicesMedkit);
        final TableInfo _existingMedkit = TableInfo.read(db, "medkit");
        if (!_infoMedkit.equals(_existingMedkit)) {
          return new RoomOpenHelper.ValidationResult(false, "medkit(app.reminder.local.entity.StoryCard).\n"
                  + " Expected:\n" + _infoMedkit + "\n"
                  + " Found:\n" + _existingMedkit);
        }
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(7);
        _columnsArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("thumbnail_title", new TableInfo.Column("thumbnail_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("article_text_resName", new TableInfo.Column("article_text_resName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("imageResName", new TableInfo.Column("imageResName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("thumbnailResName", new TableInfo.Column("thumbnailResName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticle = new TableInfo("article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        final TableInfo _existingArticle = TableInfo.read(db, "article");
        if (!_infoArticle.equals(_existingArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "article(app.reminder.local.entity.Article).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        // Every table matched its expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3534212de9870f9b84426c5261423015", "8012291375c2771f2c65508c0bd6be32");
    // Nothing is opened yet; the helper opens the configured file with this callback when a
    // database is first requested.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no database views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists every table that observers may watch; observing a table missing from this list fails.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "reminder","reminder_task","stories","stories_data","medkit","article");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because emptying every table can block it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `reminder`");
      _db.execSQL("DELETE FROM `reminder_task`");
      _db.execSQL("DELETE FROM `stories`");
      _db.execSQL("DELETE FROM `stories_data`");
      _db.execSQL("DELETE FROM `medkit`");
      _db.execSQL("DELETE FROM `article`");
      super.setTransactionSuccessful();
    } finally {
      // Ended in finally, so a failing delete rolls back instead of leaving the transaction open.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log back into the main file before VACUUM; the
      // result cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction of the
      // caller is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO is listed with an empty list, so none of them needs a type converter supplied to
    // the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ArticleInserter.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MedkitInserter.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReminderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StoryDataDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReminderTaskDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations; every version step is a Migration passed to the builder in
    // AppRoomDatabase.getDatabase.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ArticleInserter getArticleInserter() {
    // Fast path without the lock once the DAO exists; the same pattern guards the other DAO
    // getters.
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads never create two DAOs for this database.
        if(_articleDao == null) {
          _articleDao = new ArticleDao(this);
        }
        return _articleDao;
      }
    }
  }

  @Override
  public MedkitInserter getMedkitInserter() {
    if (_medkitDao != null) {
      return _medkitDao;
    } else {
      synchronized(this) {
        if(_medkitDao == null) {
          _medkitDao = new MedkitDao(this);
        }
        return _medkitDao;
      }
    }
  }

  @Override
  public StoryInserter getStoryInserter() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          // The field is typed ReminderDao, while this getter hands the same object out as a
          // StoryInserter.
          _reminderDao = new ReminderDaoImpl(this);
        }
        return _reminderDao;
      }
    }
  }

  @Override
  public StoryDao getStoryDao() {
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        if(_storyDao == null) {
          _storyDao = new StoryDaoImpl(this);
        }
        return _storyDao;
      }
    }
  }

  @Override
  public StoryDataDao getStoryDataDao() {
    if (_storyDataDao != null) {
      return _storyDataDao;
    } else {
      synchronized(this) {
        if(_storyDataDao == null) {
          _storyDataDao = new StoryDataDaoImpl(this);
        }
        return _storyDataDao;
      }
    }
  }

  @Override
  public ReminderTaskDao getReminderTaskDao() {
    if (_reminderTaskDao != null) {
      return _reminderTaskDao;
    } else {
      synchronized(this) {
        if(_reminderTaskDao == null) {
          _reminderTaskDao = new ReminderTaskDaoImpl(this);
        }
        return _reminderTaskDao;
      }
    }
  }
}
