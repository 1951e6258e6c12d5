package app.home;

/**
 * Error consumer that ignores everything passed to it.
 */
public final class IgnoreErrorConsumer<T> implements x.a.v.c {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void a(Object o) {
    }
}
