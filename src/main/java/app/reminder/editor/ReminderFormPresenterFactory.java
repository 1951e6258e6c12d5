package app.reminder.editor;

import app.analytics.usecase.AnalyticsUseCase;
import app.usecase.ReminderContract;
import app.usecase.SearchUseCase;

/**
 * Builds a fresh ReminderFormPresenter from three providers on every get call.
 */
public final class ReminderFormPresenterFactory implements w.c.b {

    public final z.a.a_2<ReminderContract> reminderEditorUseCaseProvider;

    public final z.a.a_2<SearchUseCase> searchUseCaseProvider;

    public final z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider;

    public ReminderFormPresenterFactory(z.a.a_2<ReminderContract> reminderEditorUseCaseProvider, z.a.a_2<SearchUseCase> searchUseCaseProvider, z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.reminderEditorUseCaseProvider = reminderEditorUseCaseProvider;
        this.searchUseCaseProvider = searchUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    @Override
    public Object get() {
        // Providers are read on each call, so a new presenter gets whatever they currently return.
        return new ReminderFormPresenter(this.reminderEditorUseCaseProvider.get(), this.searchUseCaseProvider.get(), this.analyticsUseCaseProvider.get());
    }
}
