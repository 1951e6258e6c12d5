/*
 * Declares abstract hooks to convert values, make builders, set long fields and set unknown data.
 */
package app.measurement.internal;

public abstract class FieldAccessor<T, B> {
    public abstract T fromValue(Object obj);

    public abstract B newBuilder();

    public abstract void setLongField(B b, int i, long j);

    public abstract void setUnknown(Object obj);

}
