/*
 * Opens details for a tapped upcoming intake. It logs the tap as "Reminder_screen_upcoming", looks
 * in the presenter's upcomingReminders for the reminder whose id equals the intake's id field, and
 * passes both to openIntakeDetails with the REMINDER_SCREEN_UPCOMING source. The presenter must be
 * a RemindersPresenterImpl, or the cast fails.
 */
package app.calendar;

import app.sections.support.ItemListener;
import app.intake.IntakeModel;
import app.intake.reminder.ScreenSource;
import java.util.Iterator;
import ru.lorvatix.data.model.ReminderModel;

public final class UpcomingClickListener<M> implements ItemListener {
    public final CalendarFragment fragment;

    public UpcomingClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public void onItemClick(int position, Object obj) {
        ReminderModel reminderModel;
        IntakeModel intakeModel = (IntakeModel) obj;
        this.fragment.getPresenter().trackIntakeSelected("Reminder_screen_upcoming");
        CalendarFragment calendarFragment = this.fragment;
        RemindersPresenter presenter = this.fragment.getPresenter();
        long intakeTime = intakeModel.id;
        Iterator<ReminderModel> it = ((RemindersPresenterImpl) presenter).upcomingReminders.iterator();
        // Each pass resets reminderModel to null; a match sets it, and continue goes to the loop
        // test, which ends the loop on the first match. With no match the iterator runs out and
        // null is passed on.
        do {
            reminderModel = null;
            if (!it.hasNext()) {
                break;
            }
            ReminderModel next = it.next();
            Long id = next.getId();
            if (id != null && id.longValue() == intakeTime) {
                reminderModel = next;
                continue;
            }
        } while (reminderModel == null);
        CalendarFragment.openIntakeDetails(calendarFragment, intakeModel, reminderModel, ScreenSource.REMINDER_SCREEN_UPCOMING);
    }
}
