/*
 * Single stateless consumer that accepts any value and does nothing, shaped like
 * NoopErrorConsumer.
 */
package app.analogs;

import io.reactivex.functions.Consumer;

public final class NoopThrowableConsumer<T> implements Consumer {

    public static final NoopThrowableConsumer INSTANCE;

    static {
        INSTANCE = new NoopThrowableConsumer<>();
    }

    public NoopThrowableConsumer() {

    }

    @Override
    public void accept(final Object p) {
        // Errors are deliberately ignored.
    }
}
