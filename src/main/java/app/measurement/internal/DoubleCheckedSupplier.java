/*
 * Calls a delegate once, caches its value and then drops the delegate so it can be garbage
 * collected.
 */
package app.measurement.internal;

import lib.text.format.strings.StringHelper;

public final class DoubleCheckedSupplier<T> implements ValueSupplier<T> {
    public volatile boolean initialized;
    public T value;
    /**
     * Set to null after the first get; toString then describes the stored value instead of the
     * delegate.
     */
    public volatile ValueSupplier<T> delegate;

    public DoubleCheckedSupplier(ValueSupplier<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        } else {
            this.delegate = delegate;
        }
    }

    @Override
    public final String toString() {
        Object o = this.delegate;
        if (o == null) {
            String input = String.valueOf(this.value);
            // The first argument is the input length plus 25, the characters of the two literals.
            // For example, a value printing as x gives 26.
            o = StringHelper.concat(input.length() + 25, "<supplier that returned ", input, ">");
        }
        String description = String.valueOf(o);
        return StringHelper.concat(description.length() + 19, "Suppliers.memoize(", description, ")");
    }

    @Override
    public final T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    T input = delegate.get();
                    value = input;
                    // The volatile initialized is written after value, so a thread that reads it
                    // as true also sees the stored value.
                    initialized = true;
                    delegate = null;
                    return input;
                }
            }
        }
        return value;
    }

}
