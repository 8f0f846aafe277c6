/*
 * A Parcelable pair of a photo Uri and a blur radius, written in a fixed order that ParcelCreator
 * kind 11 must mirror. The no-argument constructor leaves the Uri null and the radius 0.
 */
package com.welsavex.base;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** Saved state of the blur screen: the photo and the blur radius. */
public final class BlurData implements Parcelable {
    public static final Parcelable.Creator<BlurData> CREATOR = new ParcelCreator(11);
    public Uri photoUri;
    public float blurRadius;

    public BlurData() {
    }

    public BlurData(Uri photoUri) {
        this.photoUri = photoUri;
    }

    @Override
    public int describeContents() {
        // Zero, since neither field carries a file descriptor.
        return 0;
    }

    /** Same order as ParcelCreator kind 11 reads: the Uri, then the radius. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(photoUri, flags);
        dest.writeFloat(blurRadius);
    }
}
