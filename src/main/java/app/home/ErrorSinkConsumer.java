/*
 * Consumer whose accept ignores its argument; one shared INSTANCE serves every caller.
 */
package app.home;

import io.reactivex.functions.Consumer;

public final class ErrorSinkConsumer<T> implements Consumer {
    public static final ErrorSinkConsumer INSTANCE = new ErrorSinkConsumer<>();

    @Override
    public void accept(Object o) {
    }
}
