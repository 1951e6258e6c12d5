package app.reminder.presenter;

import app.base.ui.BaseMvpPresenter;

/**
 * Presenter contract for the reminder screen: add the water reminder and report a selected item.
 */
public abstract class AddReminderPresenter extends BaseMvpPresenter<ReminderView> {
  public abstract void addWaterReminder();

  public abstract void onItemSelected(String str);

  /**
   * Loads a reminder from the server to edit it; the view gets it through onEditReminder.
   */
  public abstract void getReminderById(long reminderId);
}
