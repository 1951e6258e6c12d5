/*
 * Wraps one ByteSequence in a final field that is set at construction.
 */
package app.measurement.internal;

public final class ValueHolder {
    public final ByteSequence value;

    public ValueHolder(ByteSequence p1) {
        this.value = p1;
    }

}
