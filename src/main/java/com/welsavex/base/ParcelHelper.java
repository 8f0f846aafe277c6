/*
 * Holds one shared flags constant, 0, meaning no special write flags.
 */
package com.welsavex.base;

/** Parcel writing constants: a is the flags value used for nested parcelables. */
public final class ParcelHelper {
    public static final int a = 0;

    private ParcelHelper() {
    }
}
