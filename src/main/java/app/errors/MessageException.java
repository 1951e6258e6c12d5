/*
 * Checked exception whose getMessage returns the given text; passing null throws.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException extends Exception {
  public MessageException(String causeString) {
    super(causeString);
    if (causeString == null) {
      Intrinsics.checkParameterIsNotNull(causeString, "causeString");
      throw null;
    }
  }
}
