package app.signin;

/** Ignores the error. */
public final class IgnoreErrorConsumer<T> implements x.a.v.c {

    /**
     * Stateless, so one shared instance is used.
     */
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void a(Object obj) {
    }
}
