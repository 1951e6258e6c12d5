package app.review;

/**
 * Stateless, so the single shared INSTANCE is used.
 */
public final class EmptyStringConsumer<T> implements x.a.v.c {
    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer<>();

    @Override
    public void a(Object str) {
        // The emitted value is ignored.
    }
}
