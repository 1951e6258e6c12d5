package app.fakes.search;

/**
 * Terminal error sink that does nothing.
 */
public final class IgnoreErrorConsumer<T> implements x.a.v.c {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void a(Object error) {
        // Errors are already handled by SearchErrorConsumer in doOnError
    }
}
