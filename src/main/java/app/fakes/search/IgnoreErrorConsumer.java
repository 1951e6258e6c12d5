package app.fakes.search;
import io.reactivex.functions.Consumer;

/**
 * Terminal error sink that does nothing.
 */
public final class IgnoreErrorConsumer<T> implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Object error) {
        // Errors are already handled by SearchErrorConsumer in doOnError
    }
}
