package app.database.migration;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import app.core.feature.reminders.work.ReminderScheduler;

public final class SyncRemindersMigration extends u.s.n.a_2 {
  public final Context context;

  public SyncRemindersMigration(Context context, int startVersion, int endVersion) {
    super(startVersion, endVersion);
    this.context = context;
  }

  @Override
  public void a(u.u.a.b database) {
    if (database == null) {
      Intrinsics.checkParameterIsNotNull(database, "database");
      throw null;
    }

    // Cancels the work tagged "sync_reminders" before scheduling again.
    u.b0.v.j.a(this.context).a("sync_reminders");
    ReminderScheduler.schedule(this.context);
  }
}
