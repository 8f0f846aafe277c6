/*
 * A Parcelable name-and-version pair. writeToParcel frames the two fields inside an object header,
 * and CREATOR rebuilds instances from that layout.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

/** A named feature and its version, as a service lists the features it offers. */
public final class FeatureInfo extends AbstractParcelable {
    public static final Parcelable.Creator<FeatureInfo> CREATOR = new CreatorFactory2(28);
    public final String name;
    public final long version;

    public FeatureInfo(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The name is field 1 and the version field 2; CreatorFactory2 reads the same ids.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        // The field-2 header must come directly before the raw long it describes.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.version);
        // Closes the object begun above, using the position that call returned; each begin must be
        // paired with a finish.
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
