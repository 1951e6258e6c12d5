/*
 * Dagger factory that builds a MainPresenter from five providers, one for each use case the
 * presenter takes. The providers are stored at construction and are queried only inside get, so
 * dependencies are resolved at the moment a presenter is requested.
 */
package app.main;

import app.analytics.usecase.AnalyticsUseCase;
import app.usecase.ContentUseCase;
import app.usecase.ReminderUseCase;
import app.usecase.SearchUseCase;
import app.usecase.TimezoneContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainPresenterFactory implements Factory {
  public final Provider<ReminderUseCase> reminderUseCaseProvider;
  public final Provider<SearchUseCase> searchUseCaseProvider;
  public final Provider<TimezoneContract> userUseCaseProvider;
  public final Provider<ContentUseCase> contentUseCaseProvider;
  public final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  public MainPresenterFactory(
      Provider<ReminderUseCase> reminderUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<TimezoneContract> userUseCaseProvider,
      Provider<ContentUseCase> contentUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    this.reminderUseCaseProvider = reminderUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.contentUseCaseProvider = contentUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new presenter and asks every provider for an instance, in the same order
    // as MainPresenter's constructor parameters. Whether those instances are shared depends on the
    // providers.
    return new MainPresenter(reminderUseCaseProvider.get(), searchUseCaseProvider.get(), userUseCaseProvider.get(), contentUseCaseProvider.get(), analyticsUseCaseProvider.get());
  }
}
