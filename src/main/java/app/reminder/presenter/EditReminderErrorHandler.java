/*
 * Reacts to a failed fetch of a reminder for editing by logging it and passing it to the
 * presenter's handleError along with the view state, then marking the failure on the presenter.
 */
package app.reminder.presenter;

import app.util.AppExtensionsKt;

public final class EditReminderErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
  public final WaterReminderPresenter presenter;

  @Override public final void accept(Throwable it) {
    AppExtensionsKt.logError(this.presenter, "Error while getting reminder for editing", it);
    WaterReminderPresenter waterReminderPresenter = this.presenter;
    ReminderView reminderView = waterReminderPresenter.viewState;
    waterReminderPresenter.handleError(reminderView, it);
    // Code 1 marks the edit fetch; the create flow records 2 instead.
    WaterReminderPresenter.setErrorState(this.presenter, 1);
  }

  public EditReminderErrorHandler(WaterReminderPresenter presenter) {
    this.presenter = presenter;
  }
}
