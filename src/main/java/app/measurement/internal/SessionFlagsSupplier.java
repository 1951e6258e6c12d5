/*
 * Holds a shared static instance whose get() returns the SessionFlagsImpl built in its
 * constructor, wrapped in an InstanceSupplier and memoized, cast to SessionFlags.
 */
package app.measurement.internal;

import lib.gms.android.base.common.util.functional.CollectionUtils;

public final class SessionFlagsSupplier implements ValueSupplier {
    public static SessionFlagsSupplier INSTANCE = new SessionFlagsSupplier();

    public final ValueSupplier<SessionFlags> supplier;

    public SessionFlagsSupplier() {
        this.supplier = CollectionUtils.memoize(new InstanceSupplier<>(new SessionFlagsImpl()));
    }

    @Override
    public final Object get() {
        return (SessionFlags) this.supplier.get();
    }

}
