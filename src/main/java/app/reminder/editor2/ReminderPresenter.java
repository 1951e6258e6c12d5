package app.reminder.editor2;

import app.usecase.ReminderContract;
import app.usecase.ReminderUseCase2;

/**
 * Holds the two use cases used by ReminderIntentHandler, plus the subscriptions it starts.
 */
public final class ReminderPresenter extends ReminderBasePresenter {
    public final x.a.t.b disposables = new x.a.t.b();
    public final ReminderContract reminderEditorUseCase;
    public final ReminderUseCase2 reminderUseCase;

    /**
     * Both use cases are required; a null one is reported by name and construction fails.
     */
    public ReminderPresenter(ReminderUseCase2 reminderUseCase2, ReminderContract reminderContract) {
        if (reminderUseCase2 == null) {
            a0.r.c.j.a("reminderUseCase");
            throw null;
        }
        if (reminderContract == null) {
            a0.r.c.j.a("reminderEditorUseCase");
            throw null;
        }
        this.reminderUseCase = reminderUseCase2;
        this.reminderEditorUseCase = reminderContract;
    }
}
