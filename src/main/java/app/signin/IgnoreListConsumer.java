package app.signin;

import java.util.List;

/** Ignores the received list. */
public final class IgnoreListConsumer<T> implements x.a.v.c {

    public static final IgnoreListConsumer INSTANCE = new IgnoreListConsumer();

    @Override
    public final void a(Object obj) {
        // The list is cast but never read.
        List list = (List) obj;
    }
}
