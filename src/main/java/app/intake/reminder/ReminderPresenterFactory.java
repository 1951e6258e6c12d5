package app.intake.reminder;

import app.analytics.usecase.AnalyticsUseCase;

/**
 * Builds a new ReminderPresenter on every get(), reading both providers at that moment.
 */
public final class ReminderPresenterFactory
  implements w.c.b
{
  public final z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider;
  public final z.a.a_2<ScreenSource> calledFromProvider;
  
  public ReminderPresenterFactory(z.a.a_2<AnalyticsUseCase> paramAnalyticsUseCaseProvider, z.a.a_2<ScreenSource> paramCalledFromProvider)
  {
    analyticsUseCaseProvider = paramAnalyticsUseCaseProvider;
    calledFromProvider = paramCalledFromProvider;
  }
  
  @Override
  public Object get()
  {
    // The providers are read only when get() is called, not in the constructor, so their current
    // values are used.
    return new ReminderPresenter(analyticsUseCaseProvider.get(), calledFromProvider.get());
  }
}
