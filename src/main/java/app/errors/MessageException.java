package app.errors;

import a0.r.c.j;

public final class MessageException extends Exception {
  public MessageException(String causeString) {
    super(causeString);
    if (causeString == null) {
      j.a("causeString");
      throw null;
    }
  }
}
