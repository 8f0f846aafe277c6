/*
 * Keeps the selected flag that every theme style shares and parcels it as one byte; subclasses
 * supply their colours through a() and b(), and getAccentColor returns b().
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the theme styles (a solid colour, a gradient...): whether the style is the selected one
 * in a list, its colours (a()) and the colour of content drawn over it (b()).
 */
public abstract class BaseParcelable implements Parcelable {
    public boolean selected;

    public BaseParcelable() {
    }

    public BaseParcelable(Parcel parcel) {
        // Reads the byte that writeToParcel wrote, so a subclass must call super first in both its
        // parcel constructor and writeToParcel to keep the order; any value other than 1 reads as
        // false.
        this.selected = parcel.readByte() == 1;
    }

    /** The style's colours. */
    public abstract int[] a();

    /** The colour of text or strokes drawn over the style. */
    public abstract int b();

    public int getAccentColor() {
        return b();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte(selected ? (byte) 1 : (byte) 0);
    }
}
