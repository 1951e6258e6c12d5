package app.reminder.presenter;

import ru.lorvatix.data.model.ReminderModel;

/**
 * Logs the created reminder's id and name, then runs the success callback.
 */
public final class ReminderCreatedHandler<T> implements x.a.v.c<ReminderModel> {
  public final a0.r.b.a_2 onSuccess;

  @Override public final void a(ReminderModel it) {
    h0.a.a_2.c.a("Reminder created on backend: id = " + it.getId() + ", name = " + it.getName(), new Object[0]);
    this.onSuccess.a();
  }

  public ReminderCreatedHandler(a0.r.b.a_2 onSuccess) {
    this.onSuccess = onSuccess;
  }
}
