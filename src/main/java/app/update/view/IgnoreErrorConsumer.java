/*
 * Shared no-op error consumer, used as the terminal error handler of the registration chain.
 */
package app.update.view;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer {
   public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer<>();

   public void accept(Object error) {
      // errors are intentionally ignored
   }
}
