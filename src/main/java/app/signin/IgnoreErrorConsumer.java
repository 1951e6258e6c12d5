/*
 * Stateless no-op error consumer; its single INSTANCE can serve any number of subscriptions.
 */
package app.signin;

import io.reactivex.functions.Consumer;

/** Ignores the error. */
public final class IgnoreErrorConsumer<T> implements Consumer {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
