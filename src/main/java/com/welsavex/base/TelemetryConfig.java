/*
 * Holds a connection's call-logging settings and writes them to a Parcel as two numbered int
 * fields inside an object header. The creator built with kind 29 reads them back.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

/** Whether a connection logs its method calls, and how many it logs at most. */
public final class TelemetryConfig extends AbstractParcelable {
    public static final Parcelable.Creator<TelemetryConfig> CREATOR = new CreatorFactory2(29);
    public final boolean enabled;
    public final int maxLogged;

    public TelemetryConfig(boolean enabled, int maxLogged) {
        this.enabled = enabled;
        this.maxLogged = maxLogged;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The flag is field 1 (an int of 0 or 1) and the limit field 2; CreatorFactory2 reads the same ids.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each field gets a header with its id and a 4-byte size before the int value.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.maxLogged);
        // Closes the object that was opened at start; it must come after the last field.
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
