package app.home;

import io.reactivex.functions.Action;

/**
 * Completion callback with nothing to do.
 */
public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
        // nothing to do on completion
    }
}
