package app.database.migration;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;

public final class AddReminderDateMigration extends u.s.n.a_2 {
  public AddReminderDateMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public void a(u.u.a.b database) {
    if (database == null) {
      Intrinsics.checkParameterIsNotNull(database, "database");
      throw null;
    }

    f0.c.a.f today = f0.c.a.f.q();
    Intrinsics.checkExpressionValueIsNotNull(today, "LocalDate.now()");
    String date = AppExtensionsKt.toDayString(today);
    u.u.a.g.a_2 frameworkDatabase = (u.u.a.g.a_2) database;
    frameworkDatabase.a.execSQL("ALTER TABLE `reminder_task` ADD COLUMN `date` TEXT DEFAULT '' NOT NULL");
    // Existing tasks get today's date.
    frameworkDatabase.a.execSQL("UPDATE `reminder_task` SET `date` = '" + date + "'");
  }
}
