/*
 * Error callback of the intake-status request from ReminderIntentHandler. It logs the failure with
 * the presenter as receiver, then hands the same throwable and the presenter's view state to
 * handleError.
 */
package app.reminder.editor2;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class TaskStatusErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final ReminderPresenter presenter;

    public TaskStatusErrorConsumer(ReminderPresenter reminderPresenter) {
        this.presenter = reminderPresenter;
    }

    @Override
    public void accept(Object o) {
        // RxJava delivers the failure as a Throwable here.
        Throwable th = (Throwable) o;
        ReminderPresenter reminderPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull((Object) th, "it");
        AppExtensionsKt.logError(reminderPresenter, "Error while changing intake status", th);
        ReminderView viewState = this.presenter.viewState;
        Intrinsics.checkExpressionValueIsNotNull(viewState, "viewState");
        this.presenter.handleError(viewState, th);
    }
}
