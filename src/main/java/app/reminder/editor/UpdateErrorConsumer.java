/*
 * Reports each failed reminder-update attempt. It logs the error against the presenter, stores 2
 * in lastOperation, then passes the error to the presenter's handleError with its view state.
 */
package app.reminder.editor;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class UpdateErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public final ReminderEditorPresenter2 presenter;

    public UpdateErrorConsumer(ReminderEditorPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
        AppExtensionsKt.logError(presenter, "Error while updating reminder", it);
        // 2 marks a failed update; create and delete use 1 and 3.
        this.presenter.lastOperation = 2;
        ReminderEditorView viewState = presenter.view;
        Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
        presenter.handleError(viewState, it);
    }

}
