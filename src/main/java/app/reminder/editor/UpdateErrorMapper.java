/*
 * Builds the retryWhen handler for reminder updates, turning the stream of update errors into the
 * signal that decides when the request is subscribed again.
 */
package app.reminder.editor;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class UpdateErrorMapper<T, R> implements io.reactivex.functions.Function {

    public final ReminderEditorPresenter2 presenter;

    public UpdateErrorMapper(ReminderEditorPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) {
        io.reactivex.Flowable errors = (io.reactivex.Flowable) o;
        if (errors != null) {
            // The code 2 matches the value UpdateErrorConsumer stores in lastOperation.
            return AppExtensionsKt.retryWhenTriggered(errors, presenter.deleteSubject, 2);
        }
        // Reached only for a null stream; the check throws, so the throw after it is never
        // reached.
        Intrinsics.checkParameterIsNotNull(errors, "errors");
        throw null;
    }
}
