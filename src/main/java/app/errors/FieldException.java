package app.errors;

import a0.r.c.j;

public final class FieldException extends Exception {
  public final String fieldMessage;

  public FieldException(String fieldMessage) {
    super();
    if (fieldMessage == null) {
      j.a("fieldMessage");
      throw null;
    }

    this.fieldMessage = fieldMessage;
  }
}
