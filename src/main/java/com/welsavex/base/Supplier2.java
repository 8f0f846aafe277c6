/*
 * Untyped supplier; SwitchSettingsKeysSupplier, for one, returns its shared settings group.
 */
package com.welsavex.base;

/** Supplies one value; callers cast it to the type they expect. */
public interface Supplier2 {
    Object get();
}
