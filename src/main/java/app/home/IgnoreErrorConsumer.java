/*
 * Consumer that drops whatever it receives; HomePresenter uses its shared INSTANCE as the last
 * error handler of the Google sign-in chain.
 */
package app.home;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Object o) {
    }
}
