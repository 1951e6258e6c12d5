/*
 * retryWhen filter that keeps every error except MessageException, so a not-found answer never
 * waits for a retry click while other failures can.
 */
package app.fakes.search;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import app.errors.MessageException;

public final class NotFoundPredicate<T> implements Predicate {
    public static final NotFoundPredicate INSTANCE = new NotFoundPredicate<>();

    @Override
    public boolean test(Object error) {
        Throwable it = (Throwable) error;
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        return !(it instanceof MessageException);
    }
}
