/*
 * Dagger factory for ReminderEditorPresenter2. It supplies the reminder use case and the analytics
 * use case from their providers.
 */
package app.reminder.editor;

import app.analytics.usecase.AnalyticsUseCase;
import app.usecase.ReminderContract;

public final class ReminderEditorPresenterFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<ReminderContract> reminderEditorUseCaseProvider;

    public final javax.inject.Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    public ReminderEditorPresenterFactory(javax.inject.Provider<ReminderContract> reminderEditorUseCaseProvider, javax.inject.Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.reminderEditorUseCaseProvider = reminderEditorUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    /**
     * Each call builds a new presenter and asks both providers again, so the factory caches
     * nothing itself.
     */
    @Override
    public Object get() {
        return new ReminderEditorPresenter2(this.reminderEditorUseCaseProvider.get(), this.analyticsUseCaseProvider.get());
    }
}
