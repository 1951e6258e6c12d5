package app.signin;

/** Ignores the error. */
public final class IgnoreAuthErrorConsumer<T> implements x.a.v.c {

    /**
     * Stateless, so one shared instance is used for every subscription.
     */
    public static final IgnoreAuthErrorConsumer INSTANCE = new IgnoreAuthErrorConsumer();

    @Override
    public final void a(Object obj) {
    }
}
