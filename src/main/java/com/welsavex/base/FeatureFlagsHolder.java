/*
 * get() returns the shared holder it is called on, typed as Object.
 */
package com.welsavex.base;

/** Loads its group of flags before they are read; get() returns the loaded group (here nothing is fetched). */
public final class FeatureFlagsHolder {
    public static final FeatureFlagsHolder instance = new FeatureFlagsHolder();

    public Object get() {
        return this;
    }
}
