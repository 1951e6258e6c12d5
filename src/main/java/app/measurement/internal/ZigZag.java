package app.measurement.internal;

public final class ZigZag {
    // Decodes a ZigZag-encoded value back to its signed form.
    public static int decodeZigZag(int k) {
        return -(k & 1) ^ k >>> 1;
    }

    public static long decodeZigZag(long k) {
        return -(k & 1) ^ k >>> 1;
    }
}
