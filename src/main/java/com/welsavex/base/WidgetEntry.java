/*
 * Immutable widget record (ids, page index, created and modified times, name, key and size) that
 * writes itself to a Parcel as numbered fields.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class WidgetEntry extends AbstractParcelable {
    public static final Parcelable.Creator<WidgetEntry> CREATOR = new CreatorFactory2(5);

    public final int id;
    public final int widgetId;
    public final int pageIndex;
    public final long createdAt;
    public final long modifiedAt;
    public final String name;
    public final String key;
    public final int width;
    public final int height;

    public WidgetEntry(int id, int widgetId, int pageIndex, long createdAt, long modifiedAt, String name, String key, int width, int height) {
        this.id = id;
        this.widgetId = widgetId;
        this.pageIndex = pageIndex;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.name = name;
        this.key = key;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start is passed back to finishHeader at the end, so these two calls must enclose every
        // field write.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // Each fixed-size field is preceded by a header giving its field number (1 to 9, in
        // declaration order) and its byte size: 4 for an int, 8 for a long. Reading through
        // CREATOR depends on these numbers.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.id);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.widgetId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.pageIndex);
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.createdAt);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.modifiedAt);
        // Strings go through writeString with only a field number, since their length varies.
        ParcelWriter.writeString(parcel, 6, this.name);
        ParcelWriter.writeString(parcel, 7, this.key);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.width);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.height);
        ParcelWriter.finishHeader(parcel, start);
    }
}
