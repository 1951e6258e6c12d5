package app.reminder.presenter;

import app.util.AppExtensionsKt;

/**
 * Retry mapper for the edit fetch. It pairs errors with selectedItemSubject emissions, tagged with
 * 1.
 */
public final class EditReminderErrorMapper<T, R> implements x.a.v.d {
  public final WaterReminderPresenter presenter;

  @Override public final Object apply(Object o) {
    x.a.e errors = (x.a.e)o;
    return AppExtensionsKt.zipWith(errors, WaterReminderPresenter.getSelectedItemSubject(this.presenter), 1);
  }

  public EditReminderErrorMapper(WaterReminderPresenter presenter) {
    this.presenter = presenter;
  }
}
