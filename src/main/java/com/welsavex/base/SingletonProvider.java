/*
 * A shared Supplier2 singleton whose get returns field i of an InstanceSupplier built around a
 * gf0, cast to hf0.
 */
package com.welsavex.base;

public final class SingletonProvider implements Supplier2 {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public final InstanceSupplier holder = new InstanceSupplier(new gf0());

    @Override
    public final Object get() {
        return (hf0) holder.i;
    }
}
