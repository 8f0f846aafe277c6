/*
 * Shared singleton whose get returns the i field of an InstanceSupplier wrapped around a new
 * SecondaryFlagsSource, cast to SecondaryFlags.
 */
package com.welsavex.base;

public final class SecondaryFlagsProvider implements Supplier2 {
    public static final SecondaryFlagsProvider INSTANCE = new SecondaryFlagsProvider();

    public final InstanceSupplier delegate;

    public SecondaryFlagsProvider() {
        SecondaryFlagsSource provider = new SecondaryFlagsSource();
        this.delegate = new InstanceSupplier(provider);
    }

    @Override
    public final Object get() {
        return (SecondaryFlags) this.delegate.i;
    }
}
