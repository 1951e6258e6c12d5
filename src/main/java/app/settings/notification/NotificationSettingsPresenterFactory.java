/*
 * A Dagger factory that creates a new NotificationSettingsPresenterImpl on each get call from the
 * current providers. The constructor reads the saved toggle states, so each new presenter reflects
 * the preferences at the moment it was created.
 */
package app.settings.notification;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.usecase.ReminderUseCase;
import app.analytics.usecase.changenotification.ChangeNotificationAnalytics;

public final class NotificationSettingsPresenterFactory implements Factory {
    public final Provider<ChangeNotificationAnalytics> analyticsFacadeProvider;
    public final Provider<ReminderUseCase> reminderUseCaseProvider;

    public NotificationSettingsPresenterFactory(Provider<ReminderUseCase> reminderUseCaseProvider, Provider<ChangeNotificationAnalytics> analyticsFacadeProvider) {
        this.reminderUseCaseProvider = reminderUseCaseProvider;
        this.analyticsFacadeProvider = analyticsFacadeProvider;
    }

    @Override
    public Object get() {
        return new NotificationSettingsPresenterImpl(this.reminderUseCaseProvider.get(), this.analyticsFacadeProvider.get());
    }
}
