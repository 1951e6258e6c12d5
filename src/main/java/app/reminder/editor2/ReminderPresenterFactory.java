/*
 * Dagger factory that builds a fresh ReminderPresenter on every get() call from two providers.
 */
package app.reminder.editor2;

import app.usecase.ReminderContract;
import app.usecase.ReminderUseCase;

public final class ReminderPresenterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ReminderContract> reminderEditorUseCaseProvider;
    public final javax.inject.Provider<ReminderUseCase> reminderUseCaseProvider;

    public ReminderPresenterFactory(javax.inject.Provider<ReminderUseCase> reminderUseCaseProvider, javax.inject.Provider<ReminderContract> reminderEditorUseCaseProvider) {
        this.reminderUseCaseProvider = reminderUseCaseProvider;
        this.reminderEditorUseCaseProvider = reminderEditorUseCaseProvider;
    }

    /**
     * Static shortcut to the constructor. The use-case provider comes first and the contract
     * provider second.
     */
    public static ReminderPresenterFactory create(javax.inject.Provider<ReminderUseCase> reminderUseCaseProvider, javax.inject.Provider<ReminderContract> reminderEditorUseCaseProvider) {
        return new ReminderPresenterFactory(reminderUseCaseProvider, reminderEditorUseCaseProvider);
    }

    @Override
    public Object get() {
        // Precondition: the use-case provider must supply a ReminderUseCaseImpl, because the
        // presenter constructor takes that concrete type. A null from either provider fails the
        // presenter's null check.
        return new ReminderPresenter((app.usecase.ReminderUseCaseImpl) this.reminderUseCaseProvider.get(), (ReminderContract) this.reminderEditorUseCaseProvider.get());
    }
}
