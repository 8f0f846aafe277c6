/*
 * A style option made from an id and an image URI. It is written to a parcel as the int id
 * followed by the ParcelableUri, and CREATOR reads it back in that same order.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

/** The tilted editor's "photo as background" row: the page's own image, blurred. */
public final class ImageItem extends StyleOption implements Parcelable {
    public static final Parcelable.Creator<ImageItem> CREATOR = new Parcelable.Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            // Reads the id first and the URI second, matching writeToParcel; changing one order
            // without the other breaks the read.
            return new ImageItem(source.readInt(), ParcelableUri.CREATOR.createFromParcel(source));
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    public ImageItem(int id, ParcelableUri image) {
        super(id, image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // Writes the paletteItem inherited from StyleOption right after the id.
        paletteItem.writeToParcel(dest, flags);
    }
}
