/*
 * Dagger factory that builds a new ReminderPresenter on every get(). It takes the analytics use
 * case and the screen source from their providers at that moment. If either provider yields null,
 * the presenter constructor throws.
 */
package app.intake.reminder;

import app.analytics.usecase.AnalyticsUseCase;

public final class ReminderPresenterFactory
  implements dagger.internal.Factory
{
  public final javax.inject.Provider<AnalyticsUseCase> analyticsUseCaseProvider;
  public final javax.inject.Provider<ScreenSource> calledFromProvider;
  
  public ReminderPresenterFactory(javax.inject.Provider<AnalyticsUseCase> paramAnalyticsUseCaseProvider, javax.inject.Provider<ScreenSource> paramCalledFromProvider)
  {
    analyticsUseCaseProvider = paramAnalyticsUseCaseProvider;
    calledFromProvider = paramCalledFromProvider;
  }
  
  @Override
  public Object get()
  {
    return new ReminderPresenter(analyticsUseCaseProvider.get(), calledFromProvider.get());
  }
}
