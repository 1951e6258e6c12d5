package app.database.migration;

import kotlin.jvm.internal.Intrinsics;

public final class CreateMedkitMigration extends u.s.n.a_2 {
  public CreateMedkitMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public void a(u.u.a.b database) {
    if (database == null) {
      Intrinsics.checkParameterIsNotNull(database, "database");
      throw null;
    }

    ((u.u.a.g.a_2) database).a.execSQL("CREATE TABLE IF NOT EXISTS `medkit` (`id` INTEGER NOT NULL, `thumbnail_title` TEXT NOT NULL, `title` TEXT NOT NULL, `imageResName` TEXT NOT NULL, `thumbnailResName` TEXT NOT NULL, `drugAssetName` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
