package app.settings.notification;

import app.usecase.ReminderUseCase;
import app.analytics.usecase.changenotification.ChangeNotificationAnalytics;

/**
 * Builds a new presenter on each get(); its constructor reads the stored preferences each time.
 */
public final class NotificationSettingsPresenterFactory implements w.c.b {
    public final z.a.a_2<ChangeNotificationAnalytics> analyticsFacadeProvider;
    public final z.a.a_2<ReminderUseCase> reminderUseCaseProvider;

    public NotificationSettingsPresenterFactory(z.a.a_2<ReminderUseCase> reminderUseCaseProvider, z.a.a_2<ChangeNotificationAnalytics> analyticsFacadeProvider) {
        this.reminderUseCaseProvider = reminderUseCaseProvider;
        this.analyticsFacadeProvider = analyticsFacadeProvider;
    }

    @Override
    public Object get() {
        return new NotificationSettingsPresenterImpl(this.reminderUseCaseProvider.get(), this.analyticsFacadeProvider.get());
    }
}
