/*
 * Shared no-op error consumer for the load subscription, so a terminal error does not go to
 * RxJava's global error handler.
 */
package app.favorites.drug;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

    public final void accept(Throwable th) {
    }
}
