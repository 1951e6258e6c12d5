/*
 * Delivers a fetched reminder to the view state's onEditReminder, which records the command and
 * passes it to attached views, so a view that attaches later still receives it.
 */
package app.reminder.presenter;

import ru.lorvatix.data.model.ReminderModel;

public final class EditReminderSuccessHandler<T> implements io.reactivex.functions.Consumer<ReminderModel> {
  public final WaterReminderPresenter presenter;

  @Override public final void accept(ReminderModel it) {
    ReminderView reminderView = this.presenter.viewState;
    reminderView.onEditReminder(it);
  }

  public EditReminderSuccessHandler(WaterReminderPresenter presenter) {
    this.presenter = presenter;
  }
}
