/*
 * A shared no-op error consumer for the creation subscription; errors were already reported in
 * doOnError.
 */
package app.reminder.editor;

public final class CreateIgnoreErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public static final CreateIgnoreErrorConsumer INSTANCE = new CreateIgnoreErrorConsumer<>();

    @Override
    public void accept(Object it) {
        // nothing
    }
}
