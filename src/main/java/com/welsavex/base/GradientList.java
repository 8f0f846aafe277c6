/*
 * A Parcelable list of saved gradient items. CREATOR rebuilds one by making an empty list and
 * letting ListBase's readFrom fill it from the parcel.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Items of the gradient wallpaper screen (SavedGradientItem). */
public final class GradientList extends ListBase {
    public static final Parcelable.Creator<GradientList> CREATOR = new Parcelable.Creator<GradientList>() {
        @Override
        public GradientList createFromParcel(Parcel parcel) {
            GradientList list = new GradientList();
            // The loader of SavedGradientItem is passed in so the read can load the parcelled
            // gradient entries.
            list.readFrom(parcel, SavedGradientItem.class.getClassLoader());
            return list;
        }

        @Override
        public GradientList[] newArray(int size) {
            return new GradientList[size];
        }
    };

    public GradientList() {
    }

    /**
     * Hands the given raw list to ListBase as the initial items.
     */
    public GradientList(ArrayList items) {
        super(items);
    }
}
