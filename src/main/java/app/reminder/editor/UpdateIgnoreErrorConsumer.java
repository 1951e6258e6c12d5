/*
 * A shared no-op error consumer for the update subscription; errors were already reported in
 * doOnError.
 */
package app.reminder.editor;

public final class UpdateIgnoreErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public static final UpdateIgnoreErrorConsumer INSTANCE = new UpdateIgnoreErrorConsumer<>();

    @Override
    public void accept(Object it) {
        // nothing
    }
}
