/*
 * Holds a shared static instance whose get() returns the TaggedImpl built in its constructor,
 * wrapped in InstanceSupplier, memoized and cast to Tagged.
 */
package app.measurement.internal;

import lib.gms.android.base.common.util.functional.CollectionUtils;

public final class MarkerSupplier implements ValueSupplier {
    public static MarkerSupplier INSTANCE = new MarkerSupplier();

    public final ValueSupplier<Tagged> supplier;

    public MarkerSupplier() {
        this.supplier = CollectionUtils.memoize(new InstanceSupplier<>(new TaggedImpl()));
    }

    @Override
    public final Object get() {
        return (Tagged) this.supplier.get();
    }

}
