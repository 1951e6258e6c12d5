package app.home;

import io.reactivex.functions.Action;

/**
 * Completion callback for the medkit favorite update; success needs no UI change.
 */
public final class NoOpCompletion implements Action {
    public static final NoOpCompletion INSTANCE = new NoOpCompletion();

    @Override
    public final void run() {
        // nothing to do on completion
    }
}
