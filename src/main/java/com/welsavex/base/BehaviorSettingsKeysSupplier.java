/*
 * Each supplier creates its group once along with itself and returns that same object from every
 * get; the static instance is the shared supplier.
 */
package com.welsavex.base;

/** The one shared {@link BehaviorSettingsKeys} group; get() hands it out. */
public final class BehaviorSettingsKeysSupplier implements Supplier2 {
    public static final BehaviorSettingsKeysSupplier instance = new BehaviorSettingsKeysSupplier();
    private final BehaviorSettingsKeys flags = new BehaviorSettingsKeys();

    @Override
    public Object get() {
        return flags;
    }
}
