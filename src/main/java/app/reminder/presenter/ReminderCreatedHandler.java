/*
 * Runs when the backend returns the created reminder: it logs the reminder's id and name at debug
 * level through Timber, then invokes the callback that the presenter supplied.
 */
package app.reminder.presenter;

import ru.lorvatix.data.model.ReminderModel;

public final class ReminderCreatedHandler<T> implements io.reactivex.functions.Consumer<ReminderModel> {
  public final kotlin.jvm.functions.Function0 onSuccess;

  @Override public final void accept(ReminderModel it) {
    timber.log.Timber.d("Reminder created on backend: id = " + it.getId() + ", name = " + it.getName(), new Object[0]);
    this.onSuccess.invoke();
  }

  public ReminderCreatedHandler(kotlin.jvm.functions.Function0 onSuccess) {
    this.onSuccess = onSuccess;
  }
}
