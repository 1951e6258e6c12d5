/*
 * Shared no-op Consumer; because it holds no state, the single INSTANCE serves every subscriber.
 */
package app.review;

import io.reactivex.functions.Consumer;

public final class EmptyStringConsumer<T> implements Consumer {
    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer<>();

    @Override
    public void accept(Object str) {
        // The emitted value is ignored.
    }
}
