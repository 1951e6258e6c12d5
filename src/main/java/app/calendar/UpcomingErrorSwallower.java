/*
 * Shared, stateless error consumer that drops any error it receives, so RxJava does not report it
 * as unhandled.
 */
package app.calendar;

import io.reactivex.functions.Consumer;

public final class UpcomingErrorSwallower<T> implements Consumer<Throwable> {
    public static final UpcomingErrorSwallower INSTANCE = new UpcomingErrorSwallower();

    @Override
    public void accept(Throwable th) {
    }
}
