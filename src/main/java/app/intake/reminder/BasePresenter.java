/*
 * Common presenter base for the reminder dialog, driving a ReminderMvpView.
 */
package app.intake.reminder;

public abstract class BasePresenter
  extends com.arellomobile.mvp.MvpPresenter<ReminderMvpView> {}
