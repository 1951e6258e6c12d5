/*
 * Returns one fixed instance from get and bases equality, hashing and the text form on that
 * instance.
 */
package app.measurement.internal;

import java.io.Serializable;
import java.util.Arrays;

import lib.text.format.strings.StringHelper;

public final class InstanceSupplier<T> implements ValueSupplier<T>, Serializable {
    public final T instance;

    public InstanceSupplier(T instance2) {
        this.instance = instance2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
            InstanceSupplier other = (InstanceSupplier) obj;
            T t = this.instance;
            Object t2 = other.instance;
            // The check handles null: two suppliers both holding null are equal.
            return t == t2 || t != null && t.equals(t2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of a single element gives 31 plus the instance's hash, or 31 when it is
        // null.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.instance);
        // 22 counts the 21 characters of the prefix plus the closing parenthesis.
        return StringHelper.concat(valueOf.length() + 22, "Suppliers.ofInstance(", valueOf, ")");
    }

    @Override
    public final T get() {
        return this.instance;
    }

}
