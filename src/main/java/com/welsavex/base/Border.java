/*
 * A parcelable colour style that caches a ColorDrawable for its colour and exposes the colour and
 * text colour through a() and b(). Its parcel layout is the base fields, then textColor, color,
 * enabled as one byte, then width. The Parcel constructor reads only up to textColor, so
 * ParcelCreator must read the rest in that same order.
 */
package com.welsavex.base;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;

/**
 * A solid-colour style: the colour, the colour of text drawn over it, and an optional border
 * (enabled, width in pixels). ParcelCreator case 16 reads it back.
 */
public final class Border extends BaseParcelable {
    public static final Creator<Border> CREATOR = new ParcelCreator(16);

    public int color;
    public int textColor;
    public boolean enabled;
    public int width;
    private Drawable drawable;

    public Border(int color, int textColor) {
        this.color = color;
        this.textColor = textColor;
    }

    /** Reads the selected flag and the text colour; ParcelCreator reads the other fields. */
    public Border(Parcel parcel) {
        super(parcel);
        this.textColor = parcel.readInt();
    }

    /** A drawable filled with the colour, made once per colour. */
    public final Drawable getDrawable() {
        // Rebuilds only when the colour has changed since the last call, for example after color
        // is set from red to blue; otherwise the same drawable is returned.
        if (!(drawable instanceof ColorDrawable) || ((ColorDrawable) drawable).getColor() != color) {
            drawable = new ColorDrawable(color);
        }
        return drawable;
    }

    @Override
    public int[] a() {
        return new int[]{color};
    }

    @Override
    public int b() {
        return textColor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(textColor);
        parcel.writeInt(color);
        parcel.writeByte(enabled ? (byte) 1 : (byte) 0);
        parcel.writeInt(width);
    }
}
