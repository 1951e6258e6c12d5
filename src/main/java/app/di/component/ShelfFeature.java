package app.di.component;

import app.analytics.usecase.AnalyticsUseCase;
import app.core.contract.hook.ComponentProvider;
import app.di.component.reminder.ReminderEditorComponentImpl;
import app.reminder.editor.ReminderFormPresenter;
import app.reminder.editor.ReminderFormPresenterFactory;
import app.usecase.ReminderContract;
import app.usecase.SearchUseCase;

import javax.inject.Provider;

/**
 * The reminder editor's feature, kept by the application while the editor is open: the first
 * step's presenter provider and the second step's component, both on the same draft.
 */
public final class ShelfFeature implements ComponentProvider {
    public final Provider<ReminderContract> reminderEditorUseCaseProvider;
    public final Provider<AnalyticsUseCase> analyticsUseCaseProvider;
    public final Provider<ReminderFormPresenter> reminderFormPresenterProvider;
    private ReminderEditorComponentImpl reminderEditorComponent;

    public ShelfFeature(Provider<ReminderContract> reminderEditorUseCaseProvider,
                        Provider<SearchUseCase> searchUseCaseProvider,
                        Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.reminderEditorUseCaseProvider = reminderEditorUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
        // The search provider reaches only this factory and is not kept as a field, so the second
        // step's component never receives it.
        this.reminderFormPresenterProvider = new ReminderFormPresenterFactory(reminderEditorUseCaseProvider, searchUseCaseProvider, analyticsUseCaseProvider);
    }

    /**
     * The second step's component, built once per feature.
     */
    public ReminderEditorComponentImpl reminderEditorComponent() {
        // Built on the first call and then reused, so both steps share one component for the
        // feature's lifetime. The null check is not synchronized, so call this from one thread.
        if (reminderEditorComponent == null) {
            reminderEditorComponent = new ReminderEditorComponentImpl(reminderEditorUseCaseProvider, analyticsUseCaseProvider);
        }
        return reminderEditorComponent;
    }
}
