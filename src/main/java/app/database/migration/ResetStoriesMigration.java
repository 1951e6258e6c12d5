/*
 * Empties both story tables and sets the `is_content_created` preference to false, so the stored
 * flag and the now empty tables change in the same step. The context is kept from construction
 * because migrate receives only the database.
 */
package app.database.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import app.session.SessionStorage;

public final class ResetStoriesMigration extends Migration {
  public final Context context;

  public ResetStoriesMigration(Context context, int startVersion, int endVersion) {
    super(startVersion, endVersion);
    this.context = context;
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    if (database == null) {
      Intrinsics.checkParameterIsNotNull(database, "database");
      throw null;
    }

    SupportSQLiteDatabase frameworkDatabase = database;
    // Rows of `stories_data` go before the `stories` rows they reference by `stories_id`.
    frameworkDatabase.execSQL("DELETE FROM `stories_data`");
    frameworkDatabase.execSQL("DELETE FROM `stories`");
    SharedPreferences.Editor editor = (new SessionStorage(this.context)).getPreferences().edit();
    Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
    editor.putBoolean("is_content_created", false);
    // apply() changes the in-memory value at once and writes it to disk in the background.
    editor.apply();
  }
}
