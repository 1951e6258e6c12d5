package app.database.migration;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import app.session.SessionStorage;

public final class ScheduleTasksMigration extends u.s.n.a_2 {
  public final Context context;

  public ScheduleTasksMigration(Context context, int startVersion, int endVersion) {
    super(startVersion, endVersion);
    this.context = context;
  }

  @Override
  public void a(u.u.a.b database) {
    if (database == null) {
      Intrinsics.checkParameterIsNotNull(database, "database");
      throw null;
    }

    SessionStorage.Companion.scheduleTasks(this.context);
  }
}
