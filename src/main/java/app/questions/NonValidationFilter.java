package app.questions;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;
import app.errors.ParseException2;

/**
 * Passes every error except ValidationException.
 */
public final class NonValidationFilter<T> implements Predicate {
    public static final NonValidationFilter INSTANCE = new NonValidationFilter<>();

    @Override
    public boolean test(Object obj) {
        Throwable error = (Throwable) obj;
        if (error != null) {
            return !(error instanceof ParseException2);
        }
        Intrinsics.checkParameterIsNotNull(error, "it");
        throw null;
    }
}
