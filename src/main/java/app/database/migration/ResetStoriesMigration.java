package app.database.migration;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import app.session.SessionStorage;

public final class ResetStoriesMigration extends u.s.n.a_2 {
  public final Context context;

  public ResetStoriesMigration(Context context, int startVersion, int endVersion) {
    super(startVersion, endVersion);
    this.context = context;
  }

  @Override
  public void a(u.u.a.b database) {
    if (database == null) {
      Intrinsics.checkParameterIsNotNull(database, "database");
      throw null;
    }

    u.u.a.g.a_2 frameworkDatabase = (u.u.a.g.a_2) database;
    frameworkDatabase.a.execSQL("DELETE FROM `stories_data`");
    frameworkDatabase.a.execSQL("DELETE FROM `stories`");
    SharedPreferences.Editor editor = (new SessionStorage(this.context)).getPreferences().edit();
    Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
    editor.putBoolean("is_content_created", false);
    editor.apply();
  }
}
