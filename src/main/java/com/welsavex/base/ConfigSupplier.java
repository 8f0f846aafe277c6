/*
 * Returns one shared ConfigFlagsImpl, created when the class loads, through this Supplier2
 * singleton.
 */
package com.welsavex.base;

public final class ConfigSupplier implements Supplier2 {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();
    public final ValueBox holder = new ValueBox(new ConfigFlagsImpl());
    @Override
    public final Object get() { return (ConfigFlags) holder.value; }
}
