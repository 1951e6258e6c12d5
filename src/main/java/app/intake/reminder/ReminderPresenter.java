/*
 * Presenter for the reminder dialog. It holds the analytics use case and the screen source, passes
 * display and mode calls to its view state, and builds analytics events. Display calls go through
 * getViewState(), so ReminderViewState records them and replays them to a view that attaches
 * later. The analytics methods cast the use case to AnalyticsUseCaseImpl, so any other
 * implementation fails with ClassCastException.
 */
package app.intake.reminder;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsEvent;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;
import app.intake.IntakeModel;
import ru.lorvatix.data.model.ReminderModel;

public final class ReminderPresenter
  extends BasePresenter
{
  public final AnalyticsUseCase analyticsUseCase;
  public final ScreenSource calledFrom;
  
  public ReminderPresenter(AnalyticsUseCase paramAnalyticsUseCase, ScreenSource paramScreenSource)
  {
    // Both arguments are required; a null one throws, naming the parameter, before any field is
    // set.
    if (paramAnalyticsUseCase != null)
    {
      if (paramScreenSource != null)
      {
        analyticsUseCase = paramAnalyticsUseCase;
        calledFrom = paramScreenSource;
        return;
      }
      Intrinsics.checkParameterIsNotNull(paramScreenSource, "calledFrom");
      throw null;
    }
    Intrinsics.checkParameterIsNotNull(paramAnalyticsUseCase, "analyticsUseCase");
    throw null;
  }
  
  // sends ACTION_INTAKE with params {button: {action: {screen: screenValue}}} plus the user id param
  public final void trackIntakeAction(String paramString1, String paramString2)
  {
    // Example: arguments ("accept_intake", "Reminder_screen") produce button -> {accept_intake ->
    // {screen -> Reminder_screen}}, placed next to the user id pair in one two-entry map.
    AnalyticsUseCase localAnalyticsUseCase = analyticsUseCase;
    AnalyticsEvent localAnalyticsEvent = AnalyticsEvent.ACTION_INTAKE;
    kotlin.Pair[] arrayOfPair = new kotlin.Pair[2];
    Map localMap1 = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("screen", paramString2));
    Map localMap2 = kotlin.collections.MapsKt.mapOf(new kotlin.Pair(paramString1, localMap1));
    arrayOfPair[0] = new kotlin.Pair<>("button", localMap2);
    arrayOfPair[1] = ((AnalyticsUseCaseImpl)analyticsUseCase).getUserIdParam();
    Map localMap3 = kotlin.collections.MapsKt.mapOf(arrayOfPair);
    ((AnalyticsUseCaseImpl)localAnalyticsUseCase).trackEvent(localAnalyticsEvent, localMap3);
  }

  // The dialog's display calls, passed on to the view state.
  public final void displayDrugTitle(String title)
  {
    getViewState().displayDrugTitle(title);
  }

  public final void displayAlarmTime(String time)
  {
    getViewState().displayAlarmTime(time);
  }

  public final void displayUnitImage(int unitImageRes)
  {
    getViewState().displayUnitImage(unitImageRes);
  }

  public final void displayDescriptionLine(IntakeModel intake)
  {
    getViewState().displayDescriptionLine(intake);
  }

  public final void displaySpecificWeekdays(List<String> days)
  {
    getViewState().displaySpecificWeekdays(days);
  }

  public final void displayReminderIntervalInfo(ReminderModel reminder)
  {
    getViewState().displayReminderIntervalInfo(reminder);
  }

  /**
   * Mode calls are recorded like the display calls. A view that attaches later receives them in
   * call order, so the last mode call set is replayed last.
   */
  public final void setFutureMode()
  {
    getViewState().setFutureMode();
  }

  public final void setTakenMode()
  {
    getViewState().setTakenMode();
  }

  public final void setMissedMode()
  {
    getViewState().setMissedMode();
  }

  public final void hideActionButtons()
  {
    getViewState().hideActionButtons();
  }

  /**
   * Logs an event with no parameters, unlike trackIntakeAction, which adds the button map and the
   * user id.
   */
  public final void trackSimpleEvent(AnalyticsEvent event)
  {
    ((AnalyticsUseCaseImpl)analyticsUseCase).trackSimpleEvent(event);
  }
}
