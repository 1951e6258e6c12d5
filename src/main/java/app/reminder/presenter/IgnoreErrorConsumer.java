/*
 * Shared no-op error callback for the reminder-create subscription, whose errors doOnError has
 * already logged and shown.
 */
package app.reminder.presenter;

public final class IgnoreErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
  public static final IgnoreErrorConsumer INSTANCE;

  @Override public final void accept(Throwable it) {
  }

  static {
    IgnoreErrorConsumer ignoreErrorConsumer = new IgnoreErrorConsumer<>();
    INSTANCE = ignoreErrorConsumer;
  }
}
