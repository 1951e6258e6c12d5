/*
 * Shared no-op consumer for the Boolean result of a removal from favorites; success needs no view
 * update.
 */
package app.favorites.drug;

import io.reactivex.functions.Consumer;

public final class IgnoreBooleanConsumer<T> implements Consumer<Boolean> {
    public static final IgnoreBooleanConsumer instance = new IgnoreBooleanConsumer();

    public final void accept(Boolean bool) {
    }
}
