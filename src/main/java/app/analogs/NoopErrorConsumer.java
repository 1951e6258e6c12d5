/*
 * Single stateless error callback given to subscribe, so errors reaching the subscriber go nowhere
 * instead of to RxJava's global handler.
 */
package app.analogs;

import io.reactivex.functions.Consumer;

public final class NoopErrorConsumer<T> implements Consumer {

    public static final NoopErrorConsumer INSTANCE;

    static {
        INSTANCE = new NoopErrorConsumer<>();
    }

    public NoopErrorConsumer() {
    }

    @Override
    public void accept(final Object p) {
        // Errors are deliberately ignored.
    }
}
