/*
 * Makes no schema change: reaching this version only calls SessionStorage's scheduleTasks with the
 * context kept from the constructor.
 */
package app.database.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import app.session.SessionStorage;

public final class ScheduleTasksMigration extends Migration {
  public final Context context;

  public ScheduleTasksMigration(Context context, int startVersion, int endVersion) {
    super(startVersion, endVersion);
    this.context = context;
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    if (database == null) {
      Intrinsics.checkParameterIsNotNull(database, "database");
      throw null;
    }

    SessionStorage.Companion.scheduleTasks(this.context);
  }
}
