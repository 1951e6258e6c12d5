/*
 * Predicate that accepts any Throwable except ValidationException and its subclasses; a null
 * argument throws instead of returning false. The stateless INSTANCE is reused by every
 * NonValidationErrorsMapper.
 */
package app.questions;

import a0.r.c.j;
import app.errors.ValidationException;

public final class NonValidationFilter<T> implements x.a.v.e {
    public static final NonValidationFilter INSTANCE = new NonValidationFilter<>();

    @Override
    public boolean a(Object obj) {
        Throwable error = (Throwable) obj;
        if (error != null) {
            return !(error instanceof ValidationException);
        }
        j.a("it");
        throw null;
    }
}
