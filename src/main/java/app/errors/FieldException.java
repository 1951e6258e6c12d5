/*
 * Checked exception that keeps a required text in fieldMessage while getMessage stays null.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;

public final class FieldException extends Exception {
  public final String fieldMessage;

  public FieldException(String fieldMessage) {
    super();
    if (fieldMessage == null) {
      Intrinsics.checkParameterIsNotNull(fieldMessage, "fieldMessage");
      throw null;
    }

    this.fieldMessage = fieldMessage;
  }
}
