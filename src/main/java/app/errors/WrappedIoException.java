/*
 * IOException wrapping another Throwable; IOException(Throwable) also sets the message to the
 * cause's toString().
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class WrappedIoException extends IOException {
  public WrappedIoException(Throwable cause) {
    super(cause);
    if (cause == null) {
      Intrinsics.checkParameterIsNotNull(cause, "cause");
      throw null;
    }
  }
}
