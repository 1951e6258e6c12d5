/*
 * Builds the retryWhen handler for reminder creation, which turns the stream of creation errors
 * into the signal that decides when the request is subscribed again.
 */
package app.reminder.editor;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class CreateErrorMapper<T, R> implements io.reactivex.functions.Function {

    public final ReminderEditorPresenter2 presenter;

    public CreateErrorMapper(ReminderEditorPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) {
        io.reactivex.Flowable e = (io.reactivex.Flowable) o;
        if (e != null) {
            // The code 1 matches the value CreateErrorConsumer stores in lastOperation.
            return AppExtensionsKt.retryWhenTriggered(e, presenter.deleteSubject, 1);
        }
        // Reached only for a null stream; the check throws, so the throw after it is never
        // reached.
        Intrinsics.checkParameterIsNotNull(e, "errors");
        throw null;
    }
}
