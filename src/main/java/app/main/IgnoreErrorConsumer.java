package app.main;

public final class IgnoreErrorConsumer<T> implements x.a.v.c {

    /**
     * Shared stateless instance.
     */
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer<>();

    // Errors are deliberately ignored.
    @Override
    public void a(Object it) {
        Throwable error = (Throwable) it;
    }
}
