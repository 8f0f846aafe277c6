/*
 * A single shared instance whose get returns the holder itself, so every caller gets the same
 * object.
 */
package com.welsavex.base;

/** Loads its group of flags before they are read; get() returns the loaded group (here nothing is fetched). */
public final class RolloutFlagsHolder {
    public static final RolloutFlagsHolder instance = new RolloutFlagsHolder();

    public Object get() {
        return this;
    }
}
