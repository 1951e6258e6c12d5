/*
 * Empty error callback for the edit fetch's subscribe; doOnError has already handled the error,
 * and passing a consumer keeps RxJava from treating it as unhandled.
 */
package app.reminder.presenter;

public final class IgnoreEditErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
  public static final IgnoreEditErrorConsumer INSTANCE;

  @Override public final void accept(Throwable it) {
  }

  static {
    IgnoreEditErrorConsumer ignoreEditErrorConsumer = new IgnoreEditErrorConsumer<>();
    INSTANCE = ignoreEditErrorConsumer;
  }
}
