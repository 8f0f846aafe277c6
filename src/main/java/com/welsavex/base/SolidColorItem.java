/*
 * A colour option that can travel in a Parcel. It writes its id, a selected byte and two colour
 * ints, and reads them back in the same order.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

/** A palette solid-colour row of the tilted editor's theme list. */
public final class SolidColorItem extends ColorOption implements Parcelable {
    public static final Parcelable.Creator<SolidColorItem> CREATOR = new Parcelable.Creator<SolidColorItem>() {
        @Override
        public SolidColorItem createFromParcel(Parcel source) {
            int id = source.readInt();
            // Only the byte 1 reads as selected; any other value reads as not selected.
            boolean selected = source.readByte() == 1;
            // The two ints are read in the order writeToParcel wrote color and textColor, and they
            // are passed to Border in that order.
            Border color = new Border(source.readInt(), source.readInt());
            color.selected = selected;
            // Drawables are not written to the parcel, so a restored item always has null
            // drawables.
            return new SolidColorItem(id, color, null);
        }

        @Override
        public SolidColorItem[] newArray(int size) {
            return new SolidColorItem[size];
        }
    };

    public SolidColorItem(int id, Border color, int[] drawables) {
        super(id, color, drawables);
    }

    @Override
    public BaseParcelable getState() {
        // Returns the palette item itself, not a copy.
        return paletteItem;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte(paletteItem.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(paletteItem.color);
        dest.writeInt(paletteItem.textColor);
    }
}
