package app.intake.reminder;

/**
 * Common presenter type for ReminderMvpView; the binder and the alert handler refer to it.
 */
public abstract class BasePresenter
  extends v.b.a.g<ReminderMvpView> {}
