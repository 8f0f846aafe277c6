/*
 * Parcelable bundle of lists, a sticker array, a position and a query string, all public and set
 * by callers. writeToParcel writes all eight fields in declaration order, so the CREATOR must read
 * them back in that same order. The typed lists and the array need Parcelable elements, and names
 * and tags need Strings.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableState implements Parcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new CreatorFactory(7);

    public ArrayList items;
    public ArrayList names;
    public Sticker[] stickers;
    public int position;
    public String query;
    public ArrayList tags;
    public ArrayList entries;
    public ArrayList extras;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
        dest.writeStringList(this.names);
        dest.writeTypedArray(this.stickers, flags);
        dest.writeInt(this.position);
        dest.writeString(this.query);
        dest.writeStringList(this.tags);
        dest.writeTypedList(this.entries);
        dest.writeTypedList(this.extras);
    }
}
