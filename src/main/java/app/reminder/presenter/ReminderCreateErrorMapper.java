/*
 * Supplies the retryWhen trigger for reminder creation: the create call is resubscribed each time
 * the returned publisher emits, and retrying stops when that publisher completes or errors.
 */
package app.reminder.presenter;

import app.util.AppExtensionsKt;

public final class ReminderCreateErrorMapper<T, R> implements io.reactivex.functions.Function {
  public final WaterReminderPresenter presenter;

  @Override public final Object apply(Object o) {
    io.reactivex.Flowable errors = (io.reactivex.Flowable)o;
    // Code 2 lines up with the create error handler's state.
    return AppExtensionsKt.zipWith(errors, WaterReminderPresenter.getSelectedItemSubject(this.presenter), 2);
  }

  public ReminderCreateErrorMapper(WaterReminderPresenter presenter) {
    this.presenter = presenter;
  }
}
