/*
 * Holds a shared static instance whose get() returns the ConfigFlagsImpl built in its constructor,
 * wrapped in an InstanceSupplier and passed through CollectionUtils.memoize, cast to ConfigFlags.
 */
package app.measurement.internal;

import lib.gms.android.base.common.util.functional.CollectionUtils;

public final class ConfigFlagsSupplier implements ValueSupplier {
    public static ConfigFlagsSupplier instance = new ConfigFlagsSupplier();

    public final ValueSupplier<ConfigFlags> supplier;

    public ConfigFlagsSupplier() {
        this.supplier = CollectionUtils.memoize(new InstanceSupplier<>(new ConfigFlagsImpl()));
    }

    @Override
    public final Object get() {
        return (ConfigFlags) this.supplier.get();
    }

}
