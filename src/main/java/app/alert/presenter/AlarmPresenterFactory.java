/*
 * Dagger factory that builds a new AlarmPresenterImpl on each get call. It reads the use case,
 * notification helper and analytics providers once per call and passes the results straight to the
 * constructor.
 */
package app.alert.presenter;

import app.usecase.ReminderUseCase;
import app.analytics.usecase.AnalyticsUseCase;
import app.notify.NotificationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmPresenterFactory implements Factory {
   public final Provider<ReminderUseCase> reminderUseCaseProvider;
   /**
    * The NotificationHelper taken here becomes the presenter's changeTaskDispatcher, which
    * receives intake status changes.
    */
   public final Provider<NotificationHelper> changeTaskDispatcherProvider;
   public final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

   @Override
   public Object get() {
      return new AlarmPresenterImpl(this.reminderUseCaseProvider.get(), this.changeTaskDispatcherProvider.get(), this.analyticsUseCaseProvider.get());
   }

   public AlarmPresenterFactory(Provider<ReminderUseCase> reminderUseCaseProvider, Provider<NotificationHelper> changeTaskDispatcherProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
      this.reminderUseCaseProvider = reminderUseCaseProvider;
      this.changeTaskDispatcherProvider = changeTaskDispatcherProvider;
      this.analyticsUseCaseProvider = analyticsUseCaseProvider;
   }
}
