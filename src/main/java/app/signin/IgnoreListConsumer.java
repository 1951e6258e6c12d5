/*
 * No-op consumer for list values. The cast still throws ClassCastException when it is handed a
 * non-list object.
 */
package app.signin;

import io.reactivex.functions.Consumer;

import java.util.List;

/** Ignores the received list. */
public final class IgnoreListConsumer<T> implements Consumer {

    public static final IgnoreListConsumer INSTANCE = new IgnoreListConsumer();

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
    }
}
