/*
 * A no-op error consumer for the delete subscription; its errors are reported through doOnError
 * beforehand.
 */
package app.reminder.editor;

public final class DeleteIgnoreErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public static final DeleteIgnoreErrorConsumer INSTANCE = new DeleteIgnoreErrorConsumer<>();

    @Override
    public void accept(Object it) {
        // nothing
    }
}
