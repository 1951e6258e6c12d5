package app.reminder.presenter;

/**
 * Swallows edit-fetch errors. EditReminderErrorHandler has already reported them.
 */
public final class IgnoreEditErrorConsumer<T> implements x.a.v.c<Throwable> {
  public static final IgnoreEditErrorConsumer INSTANCE;

  @Override public final void a(Throwable it) {
  }

  static {
    IgnoreEditErrorConsumer ignoreEditErrorConsumer = new IgnoreEditErrorConsumer<>();
    INSTANCE = ignoreEditErrorConsumer;
  }
}
