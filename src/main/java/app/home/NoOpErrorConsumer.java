/*
 * Shared singleton consumer that discards whatever it receives, so anything passed to it is
 * dropped.
 */
package app.home;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer<T> implements Consumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer<>();

    @Override
    public void accept(Object obj) {
        // the error is ignored
    }
}
