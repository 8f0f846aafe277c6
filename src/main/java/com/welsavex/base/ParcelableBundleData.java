/*
 * Parcelable carrying extras, an array of FeatureInfo items, a status code and a TelemetryConfig.
 * writeToParcel writes them as numbered fields 1 to 4 inside a header opened by beginHeader and
 * closed by finishHeader with the returned position. CREATOR comes from CreatorFactory2.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleData extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableBundleData> CREATOR = new CreatorFactory2(27);
    public Bundle extras;
    public FeatureInfo[] items;
    public int statusCode;
    public TelemetryConfig status;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeTypedArray(parcel, 2, this.items, flags);
        int statusCode = this.statusCode;
        // The int field needs its own field header, id 3 with length 4, written just before the
        // raw int.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(statusCode);
        ParcelWriter.writeParcelable(parcel, 4, this.status, flags);
        // Must come last, because it closes the header opened at the position saved at the start.
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
