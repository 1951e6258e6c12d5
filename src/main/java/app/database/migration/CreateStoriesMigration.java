/*
 * Creates the `stories` table and the `stories_data` table whose rows carry a `stories_id`. No
 * foreign key ties the two, so creation order does not matter, and IF NOT EXISTS leaves either
 * table alone if present.
 */
package app.database.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;

public final class CreateStoriesMigration extends Migration {
  public CreateStoriesMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    if (database == null) {
      Intrinsics.checkParameterIsNotNull(database, "database");
      throw null;
    }

    SupportSQLiteDatabase frameworkDatabase = database;
    frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `imageResName` TEXT NOT NULL, `is_chosen` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // `button_action_id` is the only column left nullable; every other column requires a value.
    frameworkDatabase.execSQL("CREATE TABLE IF NOT EXISTS `stories_data` (`id` INTEGER NOT NULL, `stories_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `image_res_name` TEXT NOT NULL, `button_action_id` INTEGER, PRIMARY KEY(`id`))");
  }
}
