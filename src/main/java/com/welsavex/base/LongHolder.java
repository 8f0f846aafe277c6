/*
 * Parcelable box for one nullable Long, written to the parcel with writeValue and rebuilt by the
 * shared ParcelableCreator; toList gives an empty list for null, otherwise a one-element list.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class LongHolder implements Parcelable {
    public static final Parcelable.Creator<LongHolder> CREATOR = new ParcelableCreator(11);

    public Long value;

    public final ArrayList toList() {
        ArrayList list = new ArrayList();
        if (null != value) {
            list.add(value);
        }
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(value);
    }

}
