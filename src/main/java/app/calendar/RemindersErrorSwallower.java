/*
 * Shared, stateless error consumer that ignores the error, so RxJava does not report it as
 * unhandled.
 */
package app.calendar;

import io.reactivex.functions.Consumer;

public final class RemindersErrorSwallower<T> implements Consumer<Throwable> {
    public static final RemindersErrorSwallower INSTANCE = new RemindersErrorSwallower();

    @Override
    public void accept(Throwable th) {
    }
}
