/*
 * Dagger factory for the reminders presenter: each get call resolves the three providers at that
 * moment and builds a new RemindersPresenterImpl from them, so two calls never return the same
 * presenter. Nothing is resolved when the factory itself is created.
 */
package app.calendar;

import app.analytics.usecase.AnalyticsUseCase;
import app.usecase.ReminderUseCase;
import app.usecase.TimezoneContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemindersPresenterProvider implements Factory {
    public final Provider<ReminderUseCase> reminderUseCaseProvider;
    public final Provider<TimezoneContract> userUseCaseProvider;
    public final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    public RemindersPresenterProvider(Provider<ReminderUseCase> reminderUseCaseProvider, Provider<TimezoneContract> userUseCaseProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.reminderUseCaseProvider = reminderUseCaseProvider;
        this.userUseCaseProvider = userUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    @Override
    public Object get() {
        return new RemindersPresenterImpl(this.reminderUseCaseProvider.get(), this.userUseCaseProvider.get(), this.analyticsUseCaseProvider.get());
    }
}
