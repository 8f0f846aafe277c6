/*
 * Wraps a set of palette colours as a Decoration so a gradient can be stored, parcelled and later
 * turned into a shader. Both constructors hand all their work to Decoration: the array form passes
 * a fixed second argument of 0, and the Parcel form is what CREATOR uses.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

/** A linear gradient of colours taken from a photo's palette. */
public final class ColorGradient extends Decoration {
    /**
     * Android rebuilds parcelled instances through this field, so the field order read is whatever
     * Decoration(Parcel) defines.
     */
    public static final Parcelable.Creator<ColorGradient> CREATOR = new Parcelable.Creator<ColorGradient>() {
        @Override
        public ColorGradient createFromParcel(Parcel source) {
            return new ColorGradient(source);
        }

        @Override
        public ColorGradient[] newArray(int size) {
            return new ColorGradient[size];
        }
    };

    public ColorGradient(int[] colors) {
        super(colors, 0);
    }

    public ColorGradient(Parcel parcel) {
        super(parcel);
    }
}
