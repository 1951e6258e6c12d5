/*
 * Commands the presenter sends to the calendar reminders screen: showing the day's or upcoming
 * intakes, toggling loading, resetting alarms, closing the options menu and opening notification
 * settings.
 */
package app.calendar;

import app.base.ui.BaseMvpView;
import app.intake.IntakeModel;
import java.util.List;
import org.threeten.bp.LocalDate;

public interface RemindersView extends BaseMvpView {
    void closeOptionsMenu();

    void displayReminders(List<IntakeModel> list);

    void displayUpcomingReminders(LocalDate date, List<IntakeModel> list);

    void openNotificationSettings();

    void showLoading(boolean show);

    void updateAlarms(List<IntakeModel> list);
}
