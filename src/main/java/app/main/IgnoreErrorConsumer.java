/*
 * Shared error consumer passed to subscribe; it only casts the value to Throwable, so terminal
 * errors end here instead of going to RxJava's global error handler.
 */
package app.main;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer {

    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer<>();

    // Errors are deliberately ignored.
    @Override
    public void accept(Object it) {
        Throwable error = (Throwable) it;
    }
}
