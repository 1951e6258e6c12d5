/*
 * Changes no tables: migrating through this step only removes the `current_timezone` key from the
 * preferences that SessionStorage exposes. The context comes from the constructor because migrate
 * receives only the database.
 */
package app.database.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import app.session.SessionStorage;

public final class ClearTimezoneMigration extends Migration {
  public final Context context;

  public ClearTimezoneMigration(Context context, int startVersion, int endVersion) {
    super(startVersion, endVersion);
    this.context = context;
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    if (database == null) {
      Intrinsics.checkParameterIsNotNull(database, "database");
      throw null;
    }

    SharedPreferences.Editor editor = (new SessionStorage(this.context)).getPreferences().edit();
    Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
    editor.remove("current_timezone");
    // apply() updates the in-memory preferences at once and writes to disk in the background
    // without reporting failure.
    editor.apply();
  }
}
