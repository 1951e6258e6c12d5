/*
 * Reports each failed reminder-creation attempt: logs the error against the presenter, records the
 * failure in the presenter's lastOperation, then passes the error to the presenter's handleError
 * along with its view state.
 */
package app.reminder.editor;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class CreateErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public final ReminderEditorPresenter2 presenter;

    public CreateErrorConsumer(ReminderEditorPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
        AppExtensionsKt.logError(presenter, "Error while creating reminder", it);
        // 1 marks a failed create; the update and delete handlers set 2 and 3.
        presenter.lastOperation = 1;
        ReminderEditorView viewState = presenter.view;
        Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
        presenter.handleError(viewState, it);
    }
}
