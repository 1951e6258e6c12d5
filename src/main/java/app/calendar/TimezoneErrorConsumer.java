/*
 * Error consumer for a timezone update: it logs the error against the presenter and passes it to
 * handleError with the presenter's view state. Unlike the reminder error handlers, it leaves
 * failedRequest unchanged, so no request is marked as the one to retry.
 */
package app.calendar;

import app.util.AppExtensionsKt;
import io.reactivex.functions.Consumer;

public final class TimezoneErrorConsumer<T> implements Consumer<Throwable> {
    public final RemindersPresenterImpl presenter;

    public TimezoneErrorConsumer(RemindersPresenterImpl remindersPresenterImpl) {
        this.presenter = remindersPresenterImpl;
    }

    @Override
    public void accept(Throwable th) {
        Throwable it = th;
        RemindersPresenterImpl remindersPresenterImpl = this.presenter;
        AppExtensionsKt.logError(remindersPresenterImpl, "Error while updating timezone", it);
        RemindersPresenterImpl remindersPresenterImpl2 = this.presenter;
        RemindersView viewState = remindersPresenterImpl2.getViewState();
        remindersPresenterImpl2.handleError(viewState, it);
    }
}
