/*
 * Dagger factory for WaterReminderPresenter: it keeps one provider per constructor dependency and
 * builds a new presenter on every get call.
 */
package app.reminder.presenter;

import app.analytics.usecase.AnalyticsUseCase;
import app.resources.StringProvider;
import app.usecase.FcmTokenContract;
import app.usecase.ReminderContract;
import app.usecase.ReminderUseCase;
import app.usecase.SessionContract;
import app.usecase.TimezoneContract;

public final class WaterReminderPresenterFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<AnalyticsUseCase> analyticsUseCaseProvider;
  public final javax.inject.Provider<FcmTokenContract> firebaseUseCaseProvider;
  public final javax.inject.Provider<StringProvider> resourceWrapperProvider;
  public final javax.inject.Provider<SessionContract> mainUseCaseProvider;
  public final javax.inject.Provider<ReminderUseCase> reminderUseCaseProvider;
  public final javax.inject.Provider<ReminderContract> reminderEditorUseCaseProvider;
  public final javax.inject.Provider<TimezoneContract> userUseCaseProvider;

  /**
   * Each call asks every provider for a value at that moment, so whether presenters share
   * dependencies depends on how those providers are bound. The arguments follow the presenter
   * constructor's order: session, reminder, reminder editor, timezone, token contract, analytics
   * and strings.
   */
  @Override public WaterReminderPresenter get() {
    return new WaterReminderPresenter(this.mainUseCaseProvider.get(), this.reminderUseCaseProvider.get(), this.reminderEditorUseCaseProvider.get(), this.userUseCaseProvider.get(), this.firebaseUseCaseProvider.get(), this.analyticsUseCaseProvider.get(), this.resourceWrapperProvider.get());
  }

  /**
   * The parameter order mirrors the presenter constructor, not the field order above; the
   * providers are only stored here and are not called until get.
   */
  public WaterReminderPresenterFactory(javax.inject.Provider<SessionContract> mainUseCaseProvider, javax.inject.Provider<ReminderUseCase> reminderUseCaseProvider, javax.inject.Provider<ReminderContract> reminderEditorUseCaseProvider, javax.inject.Provider<TimezoneContract> userUseCaseProvider, javax.inject.Provider<FcmTokenContract> firebaseUseCaseProvider, javax.inject.Provider<AnalyticsUseCase> analyticsUseCaseProvider, javax.inject.Provider<StringProvider> resourceWrapperProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.reminderUseCaseProvider = reminderUseCaseProvider;
    this.reminderEditorUseCaseProvider = reminderEditorUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.firebaseUseCaseProvider = firebaseUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.resourceWrapperProvider = resourceWrapperProvider;
  }
}
