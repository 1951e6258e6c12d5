/*
 * Dagger factory for ReminderFormPresenter, which pulls the reminder, search and analytics use
 * cases from their providers.
 */
package app.reminder.editor;

import app.analytics.usecase.AnalyticsUseCase;
import app.usecase.ReminderContract;
import app.usecase.SearchUseCase;

public final class ReminderFormPresenterFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<ReminderContract> reminderEditorUseCaseProvider;

    public final javax.inject.Provider<SearchUseCase> searchUseCaseProvider;

    public final javax.inject.Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    public ReminderFormPresenterFactory(javax.inject.Provider<ReminderContract> reminderEditorUseCaseProvider, javax.inject.Provider<SearchUseCase> searchUseCaseProvider, javax.inject.Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.reminderEditorUseCaseProvider = reminderEditorUseCaseProvider;
        this.searchUseCaseProvider = searchUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    /**
     * Every call builds a separate presenter and asks all three providers again. Presenters from
     * two calls share a use case only if the provider returns the same one.
     */
    @Override
    public Object get() {
        return new ReminderFormPresenter(this.reminderEditorUseCaseProvider.get(), this.searchUseCaseProvider.get(), this.analyticsUseCaseProvider.get());
    }
}
