/*
 * Handles a tap on a day-list row: looks up the reminder by the intake's id, opens the reminder
 * dialog marked as coming from the reminder screen, then tracks the selection. A missing reminder
 * makes showReminderDialog throw before tracking runs.
 */
package app.calendar;

import app.intake.IntakeModel;
import app.sections.support.ItemListener;
import app.intake.reminder.ScreenSource;

public final class ReminderItemClickListener<M> implements ItemListener<IntakeModel> {
  public final CalendarFragment fragment;

  public ReminderItemClickListener(CalendarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int position, IntakeModel item) {
    this.fragment.showReminderDialog(
        item,
        this.fragment.getPresenter().getReminderById(item.id),
        ScreenSource.REMINDER_SCREEN
    );
    this.fragment.getPresenter().trackIntakeSelected("Reminder_screen");
  }
}
