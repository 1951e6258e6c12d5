package app.reminder.editor;

import app.util.AppExtensionsKt;

/**
 * Lets a failed update resubscribe only when deleteSubject emits the code 2.
 */
public final class UpdateErrorMapper<T, R> implements x.a.v.d {

    public final ReminderEditorPresenter2 presenter;

    public UpdateErrorMapper(ReminderEditorPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) {
        x.a.e errors = (x.a.e) o;
        if (errors != null) {
            return AppExtensionsKt.retryWhenTriggered(errors, presenter.deleteSubject, 2);
        }
        a0.r.c.j.a("errors");
        throw null;
    }
}
