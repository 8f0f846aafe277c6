/*
 * Parcelable carrying a version number and a list of items, written as a framed object with two
 * numbered fields.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public final class ItemListParcel extends AbstractParcelable {
    @NonNull
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new ParcelableCreator(27);
    public final int version;
    public List items;
    
    public ItemListParcel(final List items, final int version) {
        this.version = version;
        this.items = items;
    }
    
    public void writeToParcel(@NonNull final Parcel parcel, int n) {
        // Returns the header position, which finishObjectHeader needs later to patch in the total
        // length.
        n = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is declared with a 4-byte payload, matching the single int written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeList(parcel, 2, this.items);
        ParcelWriter.finishObjectHeader(parcel, n);
    }
}
