/*
 * Holds the parcelable Color item of the solid-colour wallpaper screen inside an outer class that
 * cannot be instantiated. Each Color carries an id, a hex string and a checked flag. writeToParcel
 * and CREATOR must handle these three fields in the same order: int, string, byte. getColor turns
 * the hex string into an ARGB int each time it is called.
 */
package com.welsavex.wallpaper.model.color;

import android.os.Parcel;
import android.os.Parcelable;

import com.welsavex.base.CheckableItem;

/** Model of the solid-colour wallpaper screen. */
public final class SolidColor {
    private SolidColor() {
    }

    /** One solid colour, given by its hex string ("#RRGGBB"). */
    public static final class Color implements Parcelable, CheckableItem {
        public static final Parcelable.Creator<Color> CREATOR = new Parcelable.Creator<Color>() {
            @Override
            public Color createFromParcel(Parcel parcel) {
                Color c = new Color();
                c.id = parcel.readInt();
                c.hex = parcel.readString();
                // The flag travels as one byte: 1 means checked, any other value reads as
                // unchecked.
                c.checked = parcel.readByte() == 1;
                return c;
            }

            @Override
            public Color[] newArray(int size) {
                return new Color[size];
            }
        };

        public int id;
        public String hex;
        public boolean checked;

        public Color() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public Integer getColor() {
            // Parses on every call, so "#FF0000" yields 0xFFFF0000; a malformed string makes
            // Color.parseColor throw IllegalArgumentException.
            return android.graphics.Color.parseColor(hex);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(hex);
            dest.writeByte(checked ? (byte) 1 : (byte) 0);
        }
    }
}
