/*
 * Parcelable wrapper around one Bundle, written as field 1 inside a header from ParcelWriter. The
 * start position that beginHeader returns must reach finishHeader after the field is written.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new CreatorFactory2(13);
    public final Bundle extras;

    public BundleParcelable(Bundle bundle) {
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.finishHeader(parcel, start);
    }
}
