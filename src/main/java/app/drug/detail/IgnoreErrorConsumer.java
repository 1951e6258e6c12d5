package app.drug.detail;

/**
 * Shared stateless instance for streams whose errors need no handling.
 */
public final class IgnoreErrorConsumer<T> implements x.a.v.c {

	public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();
	
	// The error is dropped on purpose.
	@Override
	public void a(Object o) {
		Throwable it = (Throwable) o;
	}
}
