/*
 * A checkable four-colour palette for the palette wallpaper screen. Colours and direction come
 * from GradientParams; this class adds an id, a checked flag and a cached drawable. writeToParcel
 * and the Parcel constructor must keep the same field order. getDrawable rebuilds the cached
 * drawable only when the direction has changed since the last build.
 */
package com.welsavex.base;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A four-colour palette of the palette wallpaper screen: its colours in a direction (typeOrdinal,
 * advanced by a tap on the checked palette), an id (its list index) and whether it is checked.
 */
public final class Gradient4Params extends GradientParams implements CheckableItem {
    public static final Parcelable.Creator<Gradient4Params> CREATOR = new Parcelable.Creator<Gradient4Params>() {
        @Override
        public Gradient4Params createFromParcel(Parcel parcel) {
            return new Gradient4Params(parcel);
        }

        @Override
        public Gradient4Params[] newArray(int size) {
            return new Gradient4Params[size];
        }
    };

    public int id;
    public boolean checked;
    /**
     * The cached drawable and the direction it was built for. Neither is parcelled, so a palette
     * read back from a parcel builds its drawable on the first getDrawable.
     */
    private FitGradientDrawable drawable;
    private GradientDirection drawableDirection;

    public Gradient4Params(int[] colors, GradientDirection direction) {
        super(colors, direction);
    }

    /**
     * Reads in the same order writeToParcel writes: the parent's fields, then id, then checked as
     * one byte.
     */
    public Gradient4Params(Parcel parcel) {
        super(parcel);
        this.id = parcel.readInt();
        // Only the byte 1 means checked; any other byte reads as unchecked.
        this.checked = parcel.readByte() == 1;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** The palette as a gradient in its current direction (PIE is a sweep round the centre). */
    public Drawable getDrawable() {
        GradientDirection direction = getGradientType();
        // Rebuilds when no drawable exists yet or the direction has changed, for example after a
        // tap advanced it; otherwise returns the same instance.
        if (drawable == null || drawableDirection != direction) {
            // Only PIE becomes a sweep; every other direction is linear with its orientation.
            int type = direction == GradientDirection.PIE ? GradientDrawable.SWEEP_GRADIENT : GradientDrawable.LINEAR_GRADIENT;
            drawable = new FitGradientDrawable(colors, direction.toOrientation(), type);
            drawableDirection = direction;
        }
        return drawable;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(id);
        parcel.writeByte(checked ? (byte) 1 : (byte) 0);
    }
}
