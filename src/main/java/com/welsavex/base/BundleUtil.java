/*
 * A nullable parcelable is written as a 0 or 1 marker followed by the value's fields, written with
 * flags 0; the reader must read that int first.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers for the hand-built binder proxies. */
public final class BundleUtil {
    private BundleUtil() {
    }

    /** Writes 0 for null; otherwise 1 followed by the value's own fields. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
