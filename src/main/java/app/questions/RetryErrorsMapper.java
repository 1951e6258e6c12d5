package app.questions;
import app.util.AppExtensionsKt;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the error stream into a retry signal tied to the presenter's retry subject.
 */
public final class RetryErrorsMapper<T, R> implements Function {
    public final QuestionsPresenterImpl presenter;

    @Override
    public Object apply(Object obj) {
        Flowable errors = (Flowable) obj;
        if (errors != null) {
            // Tag 1 identifies the questions load request.
            return AppExtensionsKt.zipWith(errors, QuestionsPresenterImpl.getRetrySubject(this.presenter), 1);
        }
        Intrinsics.checkParameterIsNotNull(errors, "errors");
        throw null;
    }

    public RetryErrorsMapper(QuestionsPresenterImpl questionsPresenterImpl) {
        this.presenter = questionsPresenterImpl;
    }
}
