/*
 * Parcelable wrapper around a list. It writes the list as field 1 inside a block that is opened
 * with beginHeader and closed with finishHeader.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ListParcelable2 extends AbstractParcelable {
    public static final Parcelable.Creator<ListParcelable2> CREATOR = new GmsParcelCreator(4);
    public final List items;

    public ListParcelable2(List list) {
        this.items = list;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeList(out, 1, this.items);
        // finishHeader needs the position that beginHeader returned, so every field write must sit
        // between these two calls.
        ParcelWriter.finishHeader(out, headerStart);
    }
}
