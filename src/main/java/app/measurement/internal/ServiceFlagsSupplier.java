/*
 * Holds a shared static instance whose get() returns the ServiceFlagsImpl built in its
 * constructor, wrapped in an InstanceSupplier and memoized, cast to ServiceFlags.
 */
package app.measurement.internal;

import lib.gms.android.base.common.util.functional.CollectionUtils;

public final class ServiceFlagsSupplier implements ValueSupplier {
    public static ServiceFlagsSupplier INSTANCE = new ServiceFlagsSupplier();

    public final ValueSupplier<ServiceFlags> supplier;

    public ServiceFlagsSupplier() {
        this.supplier = CollectionUtils.memoize(new InstanceSupplier<>(new ServiceFlagsImpl()));
    }

    @Override
    public final Object get() {
        return (ServiceFlags) this.supplier.get();
    }

}
