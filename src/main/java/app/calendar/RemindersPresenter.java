/*
 * Declares what the calendar reminders screen asks of its presenter: the current intakes, lookup
 * of a reminder by id, date selection, a refresh of the selected time and intake-selection
 * analytics.
 */
package app.calendar;

import app.base.ui.BaseMvpPresenter;
import app.intake.IntakeModel;
import java.util.List;
import org.threeten.bp.LocalDate;
import ru.lorvatix.data.model.ReminderModel;

public abstract class RemindersPresenter extends BaseMvpPresenter<RemindersView> {
    public abstract List<IntakeModel> getIntakes();

    public abstract ReminderModel getReminderById(long reminderId);

    public abstract void setSelectedDate(LocalDate date);

    public abstract void trackIntakeSelected(String selectItem);

    public abstract void updateSelectedDateTime();
}
