package app.questions;
import app.util.AppExtensionsKt;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Retries submission only for non-validation errors; validation errors are filtered out and never
 * trigger a retry.
 */
public final class NonValidationErrorsMapper<T, R> implements Function {
    public final QuestionsPresenterImpl presenter;

    @Override
    public Object apply(Object obj) {
        Flowable errors = (Flowable) obj;
        if (errors == null) {
            Intrinsics.checkParameterIsNotNull(errors, "errors");
            throw null;
        }
        Flowable filtered = errors.filter(NonValidationFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(filtered, "errors.filter { it !is ValidationException }");
        // Tag 2 identifies the answer submission request.
        return AppExtensionsKt.zipWith(filtered, QuestionsPresenterImpl.getRetrySubject(this.presenter), 2);
    }

    public NonValidationErrorsMapper(QuestionsPresenterImpl questionsPresenterImpl) {
        this.presenter = questionsPresenterImpl;
    }
}
