/*
 * Calls its delegate on the first get and returns the cached result afterwards. It keeps the
 * delegate, so a deserialized copy can compute the value again.
 */
package app.measurement.internal;

import java.io.Serializable;

import lib.text.format.strings.StringHelper;

public final class MemoizingSupplier<T> implements ValueSupplier<T>, Serializable {
    public final ValueSupplier<T> delegate;
    /**
     * Transient, so a deserialized copy starts uncomputed and calls the delegate again.
     * Serializing needs the delegate itself to be serializable.
     */
    public transient volatile boolean computed;
    public transient T value;


    public MemoizingSupplier(ValueSupplier<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        Object o;
        if (computed) {
            String returned = String.valueOf(value);
            o = StringHelper.concat(returned.length() + 25, "<supplier that returned ", returned, ">");
        } else {
            o = delegate;
        }
        String description = String.valueOf(o);
        return StringHelper.concat(description.length() + 19, "Suppliers.memoize(", description, ")");
    }

    @Override
    public final T get() {
        if (!computed) {
            synchronized (this) {
                if (!computed) {
                    T input = delegate.get();
                    value = input;
                    // The volatile computed is written after value, so a reader that sees it as
                    // true also sees the stored value.
                    computed = true;
                    return input;
                }
            }
        }
        return value;
    }

}
