/*
 * Checked exception carrying a required message; a null message throws during construction.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;

public final class ParseException2 extends Exception {
  public ParseException2(String message) {
    super(message);
    if (message == null) {
      Intrinsics.checkParameterIsNotNull(message, "message");
      throw null;
    }
  }
}
