/*
 * Adds a required text `date` column to `reminder_task` and stamps every existing row with today's
 * day string from toDayString. The ALTER must run before the UPDATE so the column exists to be
 * set.
 */
package app.database.migration;

import org.threeten.bp.LocalDate;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;

public final class AddReminderDateMigration extends Migration {
  public AddReminderDateMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    if (database == null) {
      Intrinsics.checkParameterIsNotNull(database, "database");
      throw null;
    }

    // LocalDate.now() reads the device's default time zone, so the stamp is the local calendar
    // day.
    LocalDate today = LocalDate.now();
    Intrinsics.checkExpressionValueIsNotNull(today, "LocalDate.now()");
    String date = AppExtensionsKt.toDayString(today);
    SupportSQLiteDatabase frameworkDatabase = database;
    // DEFAULT '' lets SQLite add a NOT NULL column to a table that already holds rows.
    frameworkDatabase.execSQL("ALTER TABLE `reminder_task` ADD COLUMN `date` TEXT DEFAULT '' NOT NULL");
    // Existing tasks get today's date.
    frameworkDatabase.execSQL("UPDATE `reminder_task` SET `date` = '" + date + "'");
  }
}
