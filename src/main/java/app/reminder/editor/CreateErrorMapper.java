package app.reminder.editor;

import app.util.AppExtensionsKt;

/**
 * Lets a failed create resubscribe only when deleteSubject emits the code 1.
 */
public final class CreateErrorMapper<T, R> implements x.a.v.d {

    public final ReminderEditorPresenter2 presenter;

    public CreateErrorMapper(ReminderEditorPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) {
        x.a.e e = (x.a.e) o;
        if (e != null) {
            // Code 1 must match the lastOperation value set by CreateErrorConsumer.
            return AppExtensionsKt.retryWhenTriggered(e, presenter.deleteSubject, 1);
        }
        a0.r.c.j.a("errors");
        throw null;
    }
}
