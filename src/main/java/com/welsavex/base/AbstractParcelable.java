/*
 * Parcelable base that reports no special contents and leaves writeToParcel to its subclasses.
 */
package com.welsavex.base;

import android.os.Parcelable;

/** Base of the parcelables written in ParcelWriter's self-describing format. */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        // 0: the contents include no file descriptors.
        return 0;
    }
}
