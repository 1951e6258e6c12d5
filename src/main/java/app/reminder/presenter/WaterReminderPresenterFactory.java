package app.reminder.presenter;

import app.analytics.usecase.AnalyticsUseCase;
import app.resources.StringProvider;
import app.usecase.FcmTokenContract;
import app.usecase.ReminderContract;
import app.usecase.ReminderUseCase;
import app.usecase.SessionContract;
import app.usecase.TimezoneContract;

/**
 * Builds a WaterReminderPresenter, pulling every dependency from its provider on each get() call.
 */
public final class WaterReminderPresenterFactory implements w.c.b {
  public final z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider;
  public final z.a.a_2<FcmTokenContract> firebaseUseCaseProvider;
  public final z.a.a_2<StringProvider> resourceWrapperProvider;
  public final z.a.a_2<SessionContract> mainUseCaseProvider;
  public final z.a.a_2<ReminderUseCase> reminderUseCaseProvider;
  public final z.a.a_2<ReminderContract> reminderEditorUseCaseProvider;
  public final z.a.a_2<TimezoneContract> userUseCaseProvider;

  /**
   * Argument order must follow the presenter constructor: session, reminder, editor, timezone,
   * token, analytics, strings. Types that are alike would not catch a swap.
   */
  @Override public WaterReminderPresenter get() {
    return new WaterReminderPresenter(this.mainUseCaseProvider.get(), this.reminderUseCaseProvider.get(), this.reminderEditorUseCaseProvider.get(), this.userUseCaseProvider.get(), this.firebaseUseCaseProvider.get(), this.analyticsUseCaseProvider.get(), this.resourceWrapperProvider.get());
  }

  public WaterReminderPresenterFactory(z.a.a_2<SessionContract> mainUseCaseProvider, z.a.a_2<ReminderUseCase> reminderUseCaseProvider, z.a.a_2<ReminderContract> reminderEditorUseCaseProvider, z.a.a_2<TimezoneContract> userUseCaseProvider, z.a.a_2<FcmTokenContract> firebaseUseCaseProvider, z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider, z.a.a_2<StringProvider> resourceWrapperProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.reminderUseCaseProvider = reminderUseCaseProvider;
    this.reminderEditorUseCaseProvider = reminderEditorUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.firebaseUseCaseProvider = firebaseUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.resourceWrapperProvider = resourceWrapperProvider;
  }
}
