/*
 * Operations the reminder dialog's view must provide. They show the drug title, alarm time, unit
 * image, description, weekdays and interval info, switch between future, missed and taken modes,
 * hide the action buttons and ask for delete confirmation. ReminderViewState records and forwards
 * every call.
 */
package app.intake.reminder;

import java.util.List;

import app.intake.IntakeModel;

import ru.lorvatix.data.model.ReminderModel;

public interface ReminderMvpView
  extends com.arellomobile.mvp.MvpView
{
  public abstract void displayAlarmTime(String paramString);
  
  public abstract void displayDescriptionLine(IntakeModel paramIntakeModel);
  
  public abstract void displayDrugTitle(String paramString);
  
  public abstract void displayReminderIntervalInfo(ReminderModel paramReminderModel);
  
  public abstract void displaySpecificWeekdays(List<String> paramList);
  
  public abstract void displayUnitImage(int paramInt);
  
  public abstract void hideActionButtons();
  
  public abstract void setFutureMode();
  
  public abstract void setMissedMode();
  
  public abstract void setTakenMode();
  
  public abstract void showDeleteConfirmationDialog();
}
