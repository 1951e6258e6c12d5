/*
 * Builds the trigger for the edit fetch's retryWhen: RxJava resubscribes to the fetch each time
 * the returned publisher emits.
 */
package app.reminder.presenter;

import app.util.AppExtensionsKt;

public final class EditReminderErrorMapper<T, R> implements io.reactivex.functions.Function {
  public final WaterReminderPresenter presenter;

  @Override public final Object apply(Object o) {
    io.reactivex.Flowable errors = (io.reactivex.Flowable)o;
    // Code 1 matches the error state that the edit error handler sets.
    return AppExtensionsKt.zipWith(errors, WaterReminderPresenter.getSelectedItemSubject(this.presenter), 1);
  }

  public EditReminderErrorMapper(WaterReminderPresenter presenter) {
    this.presenter = presenter;
  }
}
