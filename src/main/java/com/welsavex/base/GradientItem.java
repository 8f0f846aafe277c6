/*
 * Parcels a gradient row as its id followed by the gradient; CREATOR reads them back in that order
 * and builds the ColorGradient straight from the parcel.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

/** A palette gradient row of the tilted editor's theme list. */
public final class GradientItem extends CategoryItem implements Parcelable {
    public static final Parcelable.Creator<GradientItem> CREATOR = new Parcelable.Creator<GradientItem>() {
        @Override
        public GradientItem createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so readInt runs before the gradient is read,
            // matching writeToParcel.
            return new GradientItem(source.readInt(), new ColorGradient(source));
        }

        @Override
        public GradientItem[] newArray(int size) {
            return new GradientItem[size];
        }
    };

    public GradientItem(int id, ColorGradient gradient) {
        // The third CategoryItem argument is null. It is never parcelled, so an item read back
        // from a parcel has null there as well.
        super(id, gradient, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        paletteItem.writeToParcel(dest, flags);
    }
}
