package app.errors;

import a0.r.c.j;

public final class ParseException2 extends Exception {
  public ParseException2(String message) {
    super(message);
    if (message == null) {
      j.a("message");
      throw null;
    }
  }
}
