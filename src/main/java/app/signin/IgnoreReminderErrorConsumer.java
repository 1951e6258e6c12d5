/*
 * Stateless no-op consumer for reminder errors, reached through its single shared INSTANCE.
 */
package app.signin;

import io.reactivex.functions.Consumer;

/** Ignores the error. */
public final class IgnoreReminderErrorConsumer<T> implements Consumer {

    public static final IgnoreReminderErrorConsumer INSTANCE = new IgnoreReminderErrorConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
