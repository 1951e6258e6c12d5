/*
 * Stateless RxJava predicate, shared through INSTANCE, that keeps an error only if it is neither a
 * FieldException nor a MessageException.
 */
package app.drug.search.barcode;
import io.reactivex.functions.Predicate;

import app.errors.FieldException;
import app.errors.MessageException;

public final class NotNotFoundErrorPredicate<T> implements Predicate {
    public static final NotNotFoundErrorPredicate INSTANCE = new NotNotFoundErrorPredicate();

    @Override
    public boolean test(Object value) {
        Throwable error = (Throwable) value;
        // Example: an IOException passes; a MessageException, which means not found, is dropped.
        return !(error instanceof FieldException) && !(error instanceof MessageException);
    }
}
