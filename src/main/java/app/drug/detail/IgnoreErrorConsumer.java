package app.drug.detail;
import io.reactivex.functions.Consumer;

/**
 * Shared stateless instance for streams whose errors need no handling.
 */
public final class IgnoreErrorConsumer<T> implements Consumer {

	public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();
	
	// The error is dropped on purpose.
	@Override
	public void accept(Object o) {
		Throwable it = (Throwable) o;
	}
}
