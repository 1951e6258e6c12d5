/*
 * Handles the alert's buttons for one ReminderDialogFragment. Cancel, close and take each read the
 * screen value obtained through getCallDialogFrom. Each then logs two analytics records through
 * the fragment's presenter, a structured ACTION_INTAKE event and a screen event, and dismisses the
 * dialog. Before dismissing, cancel reports the intake as MISSED and take reports it as TAKEN,
 * while close reports no status. A null item makes every handler throw.
 */
package app.intake.reminder;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsEvent;
import app.intake.IntakeModel;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;

import ru.lorvatix.data.model.IntakeStatus;
import ru.lorvatix.util.view.AlertView;

public final class ReminderAlertHandler
  implements AlertView.AlertActionListener
{
  /**
   * The dialog whose presenter receives the analytics calls and which receives the status result
   * and the dismissal.
   */
  public final ReminderDialogFragment fragment;
  
  public ReminderAlertHandler(ReminderDialogFragment paramReminderDialogFragment)
  {
    fragment = paramReminderDialogFragment;
  }
  
  @Override
  public void onCancel(IntakeModel paramIntakeModel)
  {
    if (paramIntakeModel != null)
    {
      BasePresenter localBasePresenter = fragment.getPresenter();
      String localScreenValue = ReminderDialogFragment.getCallDialogFrom(fragment).value;
      // The cast requires the fragment's presenter to be a ReminderPresenter; any other
      // BasePresenter subclass throws ClassCastException here.
      ReminderPresenter localReminderPresenter = (ReminderPresenter)localBasePresenter;
      // A null screen value throws here, before any analytics is sent or the dialog is touched.
      if (localScreenValue == null)
      {
        Intrinsics.checkParameterIsNotNull(localScreenValue, "screenValue");
        throw null;
      }
      // Example: with a screen value of Reminder_screen, this logs ACTION_INTAKE with button
      // cancel_intake on that screen, then CANCEL_INTAKE as a screen event for the same value.
      localReminderPresenter.trackIntakeAction("cancel_intake", localScreenValue);
      AnalyticsUseCase localAnalyticsUseCase = localReminderPresenter.analyticsUseCase;
      AnalyticsEvent localAnalyticsEvent = AnalyticsEvent.CANCEL_INTAKE;
      ((AnalyticsUseCaseImpl)localAnalyticsUseCase).trackScreenEvent(localAnalyticsEvent, localScreenValue);
      // Cancelling reports the intake as MISSED, and the result is sent before dismiss is called.
      fragment.sendStatusResult(paramIntakeModel, IntakeStatus.MISSED);
      fragment.dismiss();
      return;
    }
    // Null item: the intrinsic throws, naming the parameter item.
    Intrinsics.checkParameterIsNotNull(paramIntakeModel, "item");
    throw null;
  }
  
  @Override
  public void onClose(IntakeModel paramIntakeModel)
  {
    if (paramIntakeModel != null)
    {
      BasePresenter localBasePresenter = fragment.getPresenter();
      String localScreenValue = ReminderDialogFragment.getCallDialogFrom(fragment).value;
      ReminderPresenter localReminderPresenter = (ReminderPresenter)localBasePresenter;
      if (localScreenValue == null)
      {
        Intrinsics.checkParameterIsNotNull(localScreenValue, "screenValue");
        throw null;
      }
      localReminderPresenter.trackIntakeAction("close_intake", localScreenValue);
      AnalyticsUseCase localAnalyticsUseCase = localReminderPresenter.analyticsUseCase;
      AnalyticsEvent localAnalyticsEvent = AnalyticsEvent.CLOSE_INTAKE;
      ((AnalyticsUseCaseImpl)localAnalyticsUseCase).trackScreenEvent(localAnalyticsEvent, localScreenValue);
      // Closing only logs and dismisses; no status result is sent.
      fragment.dismiss();
      return;
    }
    Intrinsics.checkParameterIsNotNull(paramIntakeModel, "item");
    throw null;
  }
  
  @Override
  public void onSnooze(IntakeModel paramIntakeModel)
  {
    if (paramIntakeModel != null) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(paramIntakeModel, "item");
    throw null;
  }
  
  @Override
  public void onTake(IntakeModel paramIntakeModel)
  {
    if (paramIntakeModel != null)
    {
      BasePresenter localBasePresenter = fragment.getPresenter();
      String localScreenValue = ReminderDialogFragment.getCallDialogFrom(fragment).value;
      ReminderPresenter localReminderPresenter = (ReminderPresenter)localBasePresenter;
      if (localScreenValue == null)
      {
        Intrinsics.checkParameterIsNotNull(localScreenValue, "screenValue");
        throw null;
      }
      localReminderPresenter.trackIntakeAction("accept_intake", localScreenValue);
      AnalyticsUseCase localAnalyticsUseCase = localReminderPresenter.analyticsUseCase;
      AnalyticsEvent localAnalyticsEvent = AnalyticsEvent.ACCEPT_INTAKE;
      ((AnalyticsUseCaseImpl)localAnalyticsUseCase).trackScreenEvent(localAnalyticsEvent, localScreenValue);
      // Taking reports TAKEN. Apart from the names accept_intake and ACCEPT_INTAKE, this is the
      // only difference from onCancel.
      fragment.sendStatusResult(paramIntakeModel, IntakeStatus.TAKEN);
      fragment.dismiss();
      return;
    }
    Intrinsics.checkParameterIsNotNull(paramIntakeModel, "item");
    throw null;
  }
}
