/*
 * Shared singleton consumer that discards each value; drug removal uses it to ignore success.
 */
package app.home;

import io.reactivex.functions.Consumer;

public final class NoOpBooleanConsumer<T> implements Consumer {
    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer<>();

    @Override
    public void accept(Object obj) {
        // the result is not needed
    }
}
