/*
 * Turns the reminder use-case and analytics providers into a ReminderEditorPresenterFactory,
 * exposed as the Provider of ReminderEditorPresenter2 for the editor's second step.
 */
package app.di.component.reminder;

import app.analytics.usecase.AnalyticsUseCase;
import app.reminder.editor.ReminderEditorPresenter2;
import app.reminder.editor.ReminderEditorPresenterFactory;
import app.usecase.ReminderContract;

import javax.inject.Provider;

/**
 * The reminder editor's second step (ReminderEditorStep2Fragment), on the draft the first step
 * filled in.
 */
public final class ReminderEditorComponentImpl {
    public final Provider<ReminderEditorPresenter2> presenterProvider;

    public ReminderEditorComponentImpl(Provider<ReminderContract> reminderEditorUseCaseProvider,
                                       Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
        // ShelfFeature passes in the same provider objects its first-step factory gets, so both
        // steps use one ReminderContract provider.
        this.presenterProvider = new ReminderEditorPresenterFactory(reminderEditorUseCaseProvider, analyticsUseCaseProvider);
    }
}
