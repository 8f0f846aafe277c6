/*
 * Shared singleton whose get returns the i field of an InstanceSupplier wrapped around a new
 * PrimaryFlagsSource, cast to PrimaryFlags.
 */
package com.welsavex.base;

public final class PrimaryFlagsProvider implements Supplier2 {
    public static final PrimaryFlagsProvider INSTANCE = new PrimaryFlagsProvider();

    public final InstanceSupplier delegate;

    public PrimaryFlagsProvider() {
        PrimaryFlagsSource provider = new PrimaryFlagsSource();
        this.delegate = new InstanceSupplier(provider);
    }

    @Override
    public final Object get() {
        return (PrimaryFlags) this.delegate.i;
    }
}
