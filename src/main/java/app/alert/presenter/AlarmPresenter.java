/*
 * Contract for the alarm screen presenter that the activity and its listeners call: the current
 * and missed intake lists, layout switching, list refresh, status changes and button click
 * tracking.
 */
package app.alert.presenter;

import java.util.List;

import app.intake.IntakeModel;
import ru.lorvatix.data.model.IntakeStatus;

import app.base.ui.BaseMvpPresenter;

public abstract class AlarmPresenter extends BaseMvpPresenter<AlertMvpView> {
   public abstract List<IntakeModel> getAlertItems();

   public abstract List<IntakeModel> getMissedAlertItems();

   public abstract void toggleExpanded();

   public abstract void updateListVisibility();

   public abstract void changeIntakeStatus(IntakeModel item, IntakeStatus newStatus);

   public abstract void trackButtonClick(String buttonValue);
}
