package app.errors;

import a0.r.c.j;

import java.io.IOException;

public final class WrappedIoException extends IOException {
  public WrappedIoException(Throwable cause) {
    super(cause);
    if (cause == null) {
      j.a("cause");
      throw null;
    }
  }
}
