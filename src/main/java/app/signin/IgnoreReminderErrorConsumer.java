package app.signin;

/** Ignores the error. */
public final class IgnoreReminderErrorConsumer<T> implements x.a.v.c {

    /**
     * Stateless, so one shared instance is used.
     */
    public static final IgnoreReminderErrorConsumer INSTANCE = new IgnoreReminderErrorConsumer();

    @Override
    public final void a(Object obj) {
    }
}
