package app.drug.search.barcode;

import app.errors.FieldException;
import app.errors.MessageException;

/**
 * Passes only unexpected errors, so "not found" and field errors never reach the retry path.
 */
public final class NotNotFoundErrorPredicate<T> implements x.a.v.e {
    public static final NotNotFoundErrorPredicate INSTANCE = new NotNotFoundErrorPredicate();

    @Override
    public boolean a(Object value) {
        Throwable error = (Throwable) value;
        return !(error instanceof FieldException) && !(error instanceof MessageException);
    }
}
