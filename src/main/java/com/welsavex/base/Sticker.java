/*
 * An abstract Parcelable base whose only member fixes describeContents at 0, meaning no special
 * contents such as file descriptors; subclasses supply writeToParcel.
 */
package com.welsavex.base;

import android.os.Parcelable;

/** One saved entry of a ParcelableState; written into the parcel as a typed array. */
public abstract class Sticker implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
