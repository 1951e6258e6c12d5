/*
 * Holds a shared static instance whose get() returns the ClientFlagsImpl built in its constructor,
 * wrapped in an InstanceSupplier and passed through CollectionUtils.memoize, cast to ClientFlags.
 */
package app.measurement.internal;

import lib.gms.android.base.common.util.functional.CollectionUtils;

public final class ClientFlagsSupplier implements ValueSupplier {
    public static ClientFlagsSupplier INSTANCE = new ClientFlagsSupplier();

    public final ValueSupplier<ClientFlags> supplier;

    public ClientFlagsSupplier() {
        this.supplier = CollectionUtils.memoize(new InstanceSupplier<>(new ClientFlagsImpl()));
    }

    @Override
    public final Object get() {
        return (ClientFlags) this.supplier.get();
    }

}
