/*
 * An immutable status-and-message result that writes itself in the field-numbered parcel layout of
 * ParcelWriter; CreatorFactory2(30) reads it back on the other side.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

/** The outcome of a request: a status code (0 for success) and an optional message. */
public final class StatusInfo extends AbstractParcelable {
    public static final Parcelable.Creator<StatusInfo> CREATOR = new CreatorFactory2(30);
    public final int statusCode;
    public final String message;

    public StatusInfo(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The code is field 1 and the message field 2; CreatorFactory2 reads the same ids.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The header of field 1 gives a size of 4 bytes, matching the single int written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        ParcelWriter.writeString(parcel, 2, this.message);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
