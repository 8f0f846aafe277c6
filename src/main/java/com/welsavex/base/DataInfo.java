/*
 * Parcelable wrapper around a Bundle: writeToParcel frames the bundle inside an object header, and
 * CREATOR, built by CreatorFactory2, reads it back.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The data a request returns, carried in a bundle. */
public final class DataInfo extends AbstractParcelable {
    public static final Parcelable.Creator<DataInfo> CREATOR = new CreatorFactory2(31);
    public final Bundle data;

    public DataInfo(Bundle data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The bundle is field 1; CreatorFactory2 reads the same id.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.data);
        // finishObjectHeader is given the start position that beginObjectHeader returned, so the
        // two calls must stay paired around the field writes.
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
