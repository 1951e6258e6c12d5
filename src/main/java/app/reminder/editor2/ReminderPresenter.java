/*
 * Presenter for the reminder editor that holds two use cases and a CompositeDisposable.
 * ReminderIntentHandler starts requests through these fields and adds each subscription to
 * disposables.
 */
package app.reminder.editor2;

import kotlin.jvm.internal.Intrinsics;

import app.usecase.ReminderContract;
import app.usecase.ReminderUseCaseImpl;

public final class ReminderPresenter extends ReminderBasePresenter {
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public final ReminderContract reminderEditorUseCase;
    public final ReminderUseCaseImpl reminderUseCase;

    public ReminderPresenter(ReminderUseCaseImpl reminderUseCase2, ReminderContract reminderContract) {
        // Both use cases are required. A null argument fails the Kotlin parameter check, which
        // throws before any field is set.
        if (reminderUseCase2 == null) {
            Intrinsics.checkParameterIsNotNull(reminderUseCase2, "reminderUseCase");
            throw null;
        }
        if (reminderContract == null) {
            Intrinsics.checkParameterIsNotNull(reminderContract, "reminderEditorUseCase");
            throw null;
        }
        this.reminderUseCase = reminderUseCase2;
        this.reminderEditorUseCase = reminderContract;
    }
}
