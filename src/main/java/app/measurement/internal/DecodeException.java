package app.measurement.internal;

/**
 * Signals a decode failure, carrying its message to MessageException.
 */
public final class DecodeException extends MessageException {
    public DecodeException(String str) {
        super(str);
    }
}
