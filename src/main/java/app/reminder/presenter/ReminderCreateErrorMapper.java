package app.reminder.presenter;

import app.util.AppExtensionsKt;

/**
 * Retry mapper for creation. It pairs each error with selectedItemSubject emissions, tagged with
 * 2.
 */
public final class ReminderCreateErrorMapper<T, R> implements x.a.v.d {
  public final WaterReminderPresenter presenter;

  @Override public final Object apply(Object o) {
    x.a.e errors = (x.a.e)o;
    return AppExtensionsKt.zipWith(errors, WaterReminderPresenter.getSelectedItemSubject(this.presenter), 2);
  }

  public ReminderCreateErrorMapper(WaterReminderPresenter presenter) {
    this.presenter = presenter;
  }
}
