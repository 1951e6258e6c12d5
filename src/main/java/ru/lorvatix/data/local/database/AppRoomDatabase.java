package ru.lorvatix.data.local.database;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.ArticleInserter;
import app.data.dao.MedkitInserter;
import app.data.dao.ReminderTaskDao;
import app.data.dao.StoryDao;
import app.data.dao.StoryDataDao;
import app.data.dao.StoryInserter;
import app.database.migration.AddReminderDateMigration;
import app.database.migration.ClearTimezoneMigration;
import app.database.migration.CreateArticleMigration;
import app.database.migration.CreateMedkitMigration;
import app.database.migration.CreateStoriesMigration;
import app.database.migration.ResetStoriesMigration;
import app.database.migration.ScheduleTasksMigration;
import app.database.migration.SyncRemindersMigration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's Room database: reminders with their intake tasks, stories with their pages, first-aid
 * kits and articles. Version 1 held only `reminder` and `reminder_task`; every later version
 * is reached through one of the migrations in app.database.migration.
 */
public abstract class AppRoomDatabase extends RoomDatabase {

    /**
     * Must equal the target of the last migration in getDatabase (9). Raising it needs a migration
     * to the new number; without one, Room throws when it opens an older file.
     */
    public static final int VERSION = 9;

    /**
     * File name of the database; another name would open a new empty database and leave the
     * existing file unused.
     */
    public static final String NAME = "appteka_database";

    /** The `article` table. */
    public abstract ArticleInserter getArticleInserter();

    /** The `medkit` table. */
    public abstract MedkitInserter getMedkitInserter();

    /** The `reminder` table (a ReminderDao). */
    public abstract StoryInserter getStoryInserter();

    /** The `stories` table. */
    public abstract StoryDao getStoryDao();

    /** The `stories_data` table. */
    public abstract StoryDataDao getStoryDataDao();

    /** The `reminder_task` table. */
    public abstract ReminderTaskDao getReminderTaskDao();

    // <editor-fold desc="Companion">
    public static final Companion Companion = new Companion(null);

    /**
     * Holds the one database instance of the process.
     */
    public static final class Companion {
        /**
         * volatile, so the unlocked read in getDatabase sees a fully built instance published by
         * another thread.
         */
        private volatile AppRoomDatabase instance;

        /**
         * Builds the database on first use, with every migration; later calls return the same
         * instance.
         */
        public final AppRoomDatabase getDatabase(Application application) {
            Intrinsics.checkParameterIsNotNull(application, "application");
            // Read into a local once, so the fast path reads the volatile field a single time.
            AppRoomDatabase database = instance;
            if (database != null) {
                return database;
            }
            synchronized (this) {
                // Checked again under the lock: another thread may have built the database between
                // the first read and here.
                if (instance == null) {
                    // The migrations chain each version to the next, from 1 to 9; Room runs them
                    // in sequence, so a version-3 file passes through 3→4 up to 8→9.
                    instance = Room.databaseBuilder(application, AppRoomDatabase.class, NAME)
                            .addMigrations(
                                    new AddReminderDateMigration(1, 2),
                                    new ClearTimezoneMigration(application, 2, 3),
                                    new CreateStoriesMigration(3, 4),
                                    new ResetStoriesMigration(application, 4, 5),
                                    new CreateMedkitMigration(5, 6),
                                    new CreateArticleMigration(6, 7),
                                    new ScheduleTasksMigration(application, 7, 8),
                                    new SyncRemindersMigration(application, 8, 9))
                            .build();
                }
                return instance;
            }
        }

        /**
         * The marker argument is never used; the only caller passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }
    // </editor-fold>
}
