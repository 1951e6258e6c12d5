/*
 * Creates the `medkit` table with id as primary key and all other columns NOT NULL, in the layout
 * MedkitDao binds and reads. IF NOT EXISTS keeps an existing table unchanged.
 */
package app.database.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;

public final class CreateMedkitMigration extends Migration {
  public CreateMedkitMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    if (database == null) {
      Intrinsics.checkParameterIsNotNull(database, "database");
      throw null;
    }

    database.execSQL("CREATE TABLE IF NOT EXISTS `medkit` (`id` INTEGER NOT NULL, `thumbnail_title` TEXT NOT NULL, `title` TEXT NOT NULL, `imageResName` TEXT NOT NULL, `thumbnailResName` TEXT NOT NULL, `drugAssetName` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
