/*
 * Handles a failed create of the water reminder: it logs the error, lets the presenter's
 * handleError show it through the view state, and records an error state.
 */
package app.reminder.presenter;

import app.util.AppExtensionsKt;

public final class ReminderCreateErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
  public final WaterReminderPresenter presenter;

  @Override public final void accept(Throwable it) {
    AppExtensionsKt.logError(this.presenter, "Error while creating reminder", it);
    WaterReminderPresenter waterReminderPresenter = this.presenter;
    ReminderView reminderView = waterReminderPresenter.viewState;
    waterReminderPresenter.handleError(reminderView, it);
    // Code 2 identifies the create flow, just as 1 identifies the edit fetch.
    WaterReminderPresenter.setErrorState(this.presenter, 2);
  }

  public ReminderCreateErrorHandler(WaterReminderPresenter presenter) {
    this.presenter = presenter;
  }
}
