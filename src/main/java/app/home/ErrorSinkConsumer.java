package app.home;

/**
 * Error consumer that drops every error it receives.
 */
public final class ErrorSinkConsumer<T> implements x.a.v.c {
    public static final ErrorSinkConsumer INSTANCE = new ErrorSinkConsumer<>();

    @Override
    public void a(Object o) {
    }
}
