/*
 * Returns a shared ServiceFlagsImpl through this Supplier2 singleton; prefetch calls get early so
 * the instance is created in advance.
 */
package com.welsavex.base;

public final class ServiceSupplier implements Supplier2 {
    public static final ServiceSupplier INSTANCE = new ServiceSupplier();
    public final ValueBox holder = new ValueBox(new ServiceFlagsImpl());
    public static void prefetch() { INSTANCE.get(); }
    @Override
    public final Object get() { return (ServiceFlags) holder.value; }
}
