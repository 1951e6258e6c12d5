package app.review;

/**
 * Stateless, so the single shared INSTANCE is used.
 */
public final class PostIgnoreErrorConsumer<T> implements x.a.v.c {
    public static final PostIgnoreErrorConsumer INSTANCE = new PostIgnoreErrorConsumer<>();

    @Override
    public void a(Object th) {
        // Errors are already handled before the retry; nothing to do here.
    }
}
