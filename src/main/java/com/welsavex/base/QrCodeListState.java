/*
 * Keeps the QR list screen's rows and its reload flag together, so they can be saved and restored
 * as one Parcelable.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** QrCodeListActivity's state: the saved codes and whether the list must reload on resume. */
public final class QrCodeListState implements Parcelable {
    public static final Parcelable.Creator<QrCodeListState> CREATOR = new ParcelableCreator(5);

    public final ArrayList<QrCodeEntity> items;
    public boolean needsRefresh;

    public QrCodeListState(ArrayList items, boolean needsRefresh) {
        this.items = items;
        this.needsRefresh = needsRefresh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as ParcelableCreator kind 5 reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is the row count, then each entity in QrCodeEntity's own order, then the flag
        // as 1 or 0; two rows write 2, two entities and the flag. items must not be null here.
        dest.writeInt(items.size());
        for (QrCodeEntity item : items) {
            item.writeToParcel(dest, flags);
        }
        dest.writeInt(needsRefresh ? 1 : 0);
    }
}
