/*
 * Commands the main screen accepts from its presenter: reminders for a date, stories, alarm
 * updates, a loading flag and opening search.
 */
package app.main;

import org.threeten.bp.LocalDate;

import app.base.ui.BaseMvpView;
import app.intake.IntakeModel;
import java.util.List;
import ru.lorvatix.data.model.StoriesModel;

public interface MainView extends BaseMvpView {
  void displayReminders(LocalDate date, List<IntakeModel> intakes);

  void setStoriesList(List<StoriesModel> stories);

  void openSearchScreen();

  void updateAlarms(List<IntakeModel> intakes);

  void showLoading(boolean shown);
}
