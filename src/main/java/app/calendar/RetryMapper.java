/*
 * retryWhen handler for the upcoming-reminders request: it builds the retry signal from the error
 * stream, the presenter's retrySubject and request number 2, the value UpcomingLoadErrorConsumer
 * stores.
 */
package app.calendar;

import app.util.AppExtensionsKt;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class RetryMapper<T, R> implements Function {
    public final RemindersPresenterImpl presenter;

    public RetryMapper(RemindersPresenterImpl remindersPresenterImpl) {
        this.presenter = remindersPresenterImpl;
    }

    @Override
    public Object apply(Object obj) {
        Flowable errors = (Flowable) obj;
        return AppExtensionsKt.zipWith(errors, RemindersPresenterImpl.getRetrySubject(this.presenter), 2);
    }
}
