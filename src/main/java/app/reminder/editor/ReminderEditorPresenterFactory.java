package app.reminder.editor;

import app.analytics.usecase.AnalyticsUseCase;
import app.usecase.ReminderContract;

/**
 * Builds a fresh ReminderEditorPresenter2 from two providers on every get call.
 */
public final class ReminderEditorPresenterFactory implements w.c.b {

    public final z.a.a_2<ReminderContract> reminderEditorUseCaseProvider;

    public final z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider;

    public ReminderEditorPresenterFactory(z.a.a_2<ReminderContract> reminderEditorUseCaseProvider, z.a.a_2<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.reminderEditorUseCaseProvider = reminderEditorUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    @Override
    public Object get() {
        // Each call makes a new presenter with its own disposables and retry subject.
        return new ReminderEditorPresenter2(this.reminderEditorUseCaseProvider.get(), this.analyticsUseCaseProvider.get());
    }
}
