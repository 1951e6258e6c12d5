/*
 * retryWhen handler for the upcoming reminders load: it takes the flow of errors and returns it
 * combined with the presenter's searchSubject through zipWith. The source resubscribes each time
 * the returned flow emits.
 */
package app.main;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class RetryWhenFunction<T, R> implements Function {

    public final MainPresenter presenter;

    public RetryWhenFunction(MainPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object errors) {
        Flowable errorFlow = (Flowable) errors;
        // A null errors flow throws rather than being combined.
        if (errorFlow == null) {
            Intrinsics.checkParameterIsNotNull(errorFlow, "errors");
            throw null;
        }
        return AppExtensionsKt.zipWith(errorFlow, this.presenter.searchSubject);
    }
}
