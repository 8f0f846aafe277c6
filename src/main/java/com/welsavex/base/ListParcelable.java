/*
 * Parcelable list on top of ListBase whose CREATOR comes from CreatorFactory kind 26.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListParcelable extends ListBase
{

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.itemList);
        // The flag follows the list as one byte, 1 for true and 0 for false, so reading must take
        // the list first.
        dest.writeByte(this.compact ? (byte) 1 : (byte) 0);
    }
    public ListParcelable() {
    }
    public ListParcelable(ArrayList items) {
        super(items);
    }
    public static final Parcelable.Creator<ListParcelable> CREATOR = new CreatorFactory(26);
}
