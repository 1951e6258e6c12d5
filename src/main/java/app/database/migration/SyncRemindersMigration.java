/*
 * Leaves the schema as it is: migrating through this step resets background work through
 * WorkManager, removing every job tagged "sync_reminders" and then asking SyncScheduler for an
 * initial sync.
 */
package app.database.migration;

import androidx.work.WorkManager;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import app.work.SyncScheduler;

public final class SyncRemindersMigration extends Migration {
  public final Context context;

  public SyncRemindersMigration(Context context, int startVersion, int endVersion) {
    super(startVersion, endVersion);
    this.context = context;
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    if (database == null) {
      Intrinsics.checkParameterIsNotNull(database, "database");
      throw null;
    }

    // Cancels the work tagged "sync_reminders" before scheduling again.
    WorkManager.getInstance(this.context).cancelAllWorkByTag("sync_reminders");
    // Runs after the cancel so the newly scheduled work is not removed by it.
    SyncScheduler.scheduleInitialSync(this.context);
  }
}
