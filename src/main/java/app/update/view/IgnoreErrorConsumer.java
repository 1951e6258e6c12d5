package app.update.view;

/**
 * Shared no-op error handler, so a failed registration subscription does not crash the app.
 */
public final class IgnoreErrorConsumer<T> implements x.a.v.c {
   public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer<>();

   public void a(Object error) {
      // errors are intentionally ignored
   }
}
