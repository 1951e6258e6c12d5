package app.database.migration;

import kotlin.jvm.internal.Intrinsics;

public final class CreateStoriesMigration extends u.s.n.a_2 {
  public CreateStoriesMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public void a(u.u.a.b database) {
    if (database == null) {
      Intrinsics.checkParameterIsNotNull(database, "database");
      throw null;
    }

    u.u.a.g.a_2 frameworkDatabase = (u.u.a.g.a_2) database;
    frameworkDatabase.a.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `imageResName` TEXT NOT NULL, `is_chosen` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    frameworkDatabase.a.execSQL("CREATE TABLE IF NOT EXISTS `stories_data` (`id` INTEGER NOT NULL, `stories_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `image_res_name` TEXT NOT NULL, `button_action_id` INTEGER, PRIMARY KEY(`id`))");
  }
}
