package app.review;

import io.reactivex.functions.Consumer;

/**
 * Stateless, so the single shared INSTANCE is used.
 */
public final class PostIgnoreErrorConsumer<T> implements Consumer {
    public static final PostIgnoreErrorConsumer INSTANCE = new PostIgnoreErrorConsumer<>();

    @Override
    public void accept(Object th) {
        // Errors are already handled before the retry; nothing to do here.
    }
}
