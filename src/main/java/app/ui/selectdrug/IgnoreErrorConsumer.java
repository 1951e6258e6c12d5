/*
 * Error consumer for the final subscribe; it discards the Throwable. Logging and showing each
 * error already happen in the doOnError step, LoadErrorConsumer.
 */
package app.ui.selectdrug;

public final class IgnoreErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Object it) {
        //noop
        Throwable error = (Throwable) it;
    }

    public IgnoreErrorConsumer() {
    }
}
