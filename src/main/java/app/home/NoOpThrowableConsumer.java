/*
 * Shared singleton consumer that ignores each value, so any error routed here is dropped silently.
 */
package app.home;

import io.reactivex.functions.Consumer;

public final class NoOpThrowableConsumer<T> implements Consumer {
    public static final NoOpThrowableConsumer INSTANCE = new NoOpThrowableConsumer<>();

    @Override
    public void accept(Object obj) {
        // the error is ignored
    }
}
