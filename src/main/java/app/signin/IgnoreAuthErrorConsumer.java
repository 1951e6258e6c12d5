/*
 * Shared stateless instance, used as the final error callback of the presenter's chains.
 */
package app.signin;

import io.reactivex.functions.Consumer;

/** Ignores the error. */
public final class IgnoreAuthErrorConsumer<T> implements Consumer {

    public static final IgnoreAuthErrorConsumer INSTANCE = new IgnoreAuthErrorConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
