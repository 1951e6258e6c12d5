package app.intake.reminder;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.pills.analytics.event.AnalyticsEvent;
import app.analytics.usecase.AnalyticsUseCase;
import app.analytics.usecase.AnalyticsUseCaseImpl;

/**
 * Presenter for the reminder dialog, holding the analytics use case and the screen that opened it.
 */
public final class ReminderPresenter
  extends BasePresenter
{
  public final AnalyticsUseCase analyticsUseCase;
  public final ScreenSource calledFrom;
  
  public ReminderPresenter(AnalyticsUseCase paramAnalyticsUseCase, ScreenSource paramScreenSource)
  {
    // Both arguments are required; a null for either one throws.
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
    Intrinsics.checkParameterIsNotNull(paramScreenSource, "analyticsUseCase");
    throw null;
  }
  
  // sends ACTION_INTAKE with params {button: {action: {screen: screenValue}}} plus the user id param
  public final void trackIntakeAction(String paramString1, String paramString2)
  {
    AnalyticsUseCase localAnalyticsUseCase = analyticsUseCase;
    AnalyticsEvent localAnalyticsEvent = AnalyticsEvent.ACTION_INTAKE;
    kotlin.Pair[] arrayOfPair = new kotlin.Pair[2];
    Map localMap1 = v.g.a.a.d.n.s.c.a(new kotlin.Pair("screen", paramString2));
    Map localMap2 = v.g.a.a.d.n.s.c.a(new kotlin.Pair(paramString1, localMap1));
    arrayOfPair[0] = new kotlin.Pair<>("button", localMap2);
    // The cast means analyticsUseCase must be an AnalyticsUseCaseImpl, or this line throws a
    // ClassCastException.
    arrayOfPair[1] = ((AnalyticsUseCaseImpl)analyticsUseCase).getUserIdParam();
    Map localMap3 = v.g.a.a.d.n.s.c.a(arrayOfPair);
    ((AnalyticsUseCaseImpl)localAnalyticsUseCase).trackEvent(localAnalyticsEvent, localMap3);
  }
}
