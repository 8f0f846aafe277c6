/*
 * Keeps a wallpaper screen's list items and a compact flag and parcels them; subclasses supply the
 * Parcelable creator. readFrom must read in the order writeToParcel writes, the list first and the
 * flag byte second, or the flag would be read from list data.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * List state of a wallpaper screen: the items (all CheckableItem) and a flag. Parcelled as the
 * list, then the flag as one byte.
 */
public abstract class ListBase implements Parcelable {
    public ArrayList itemList;
    public boolean compact;

    public ListBase() {
        this.itemList = new ArrayList();
    }

    public ListBase(ArrayList itemList) {
        this.itemList = itemList;
    }

    /** Index of the first checked item, or -1. */
    public final int getCheckedIndex() {
        // Each item is cast to CheckableItem, so any other type throws ClassCastException here; an
        // empty list gives -1.
        for (int i = 0; i < itemList.size(); i++) {
            if (((CheckableItem) itemList.get(i)).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    /** Reads what writeToParcel wrote, items with the given class loader. */
    public final void readFrom(Parcel parcel, ClassLoader loader) {
        itemList = new ArrayList();
        parcel.readList(itemList, loader);
        compact = parcel.readByte() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(itemList);
        dest.writeByte(compact ? (byte) 1 : (byte) 0);
    }
}
