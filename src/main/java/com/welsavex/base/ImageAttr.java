/*
 * Holds an image's pixel width and height, its orientation and a set of camera and date strings,
 * and moves them between processes as a Parcelable. The oriented size is worked out on first
 * request and cached in the size field. The parcel constructor reads values in exactly the order
 * writeToParcel writes them: orientation, width, height, then the eight strings.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

public final class ImageAttr implements Parcelable {
    /**
     * The creator for this type comes from CreatorFactory with selector 15.
     */
    public static final Parcelable.Creator<ImageAttr> CREATOR = new CreatorFactory(15);
    /**
     * Filled lazily by getSize. It is not parcelled, so a copy read from a parcel recomputes it on
     * first use.
     */
    public Size size;
    public final int width;
    public final int height;
    public final int orientation;
    public String make;
    public String model;
    public String iso;
    public String exposureTime;
    public String focalLength;
    public String fNumber;
    public String datetime;
    public String datetimeOriginal;

    public ImageAttr(int width, int height, int orientation) {
        super();
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }

    /**
     * The read order must match writeToParcel field for field. Swapping any two reads would put
     * values into the wrong fields without any error.
     */
    public ImageAttr(Parcel parcel) {
        super();
        this.orientation = parcel.readInt();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.make = parcel.readString();
        this.model = parcel.readString();
        this.iso = parcel.readString();
        this.exposureTime = parcel.readString();
        this.focalLength = parcel.readString();
        this.fNumber = parcel.readString();
        this.datetime = parcel.readString();
        this.datetimeOriginal = parcel.readString();
    }

    /**
     * The result is cached on first call; width, height and orientation are final, so it cannot go
     * stale. For example, width 4000, height 3000 and orientation 6 give Size(3000, 4000), and
     * orientation 1 gives Size(4000, 3000).
     */
    public final Size getSize() {
        if (this.size != null) {
            return this.size;
        } else {
            int height = this.height;
            int width = this.width;
            int orientation = this.orientation;
            // orientations 6 and 8 are rotated by 90 degrees, so the sides swap
            if (orientation != 6 && orientation != 8) {
                this.size = new Size(width, height);
            } else {
                this.size = new Size(height, width);
            }
            return this.size;
        }
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final String toString() {
        // exifSize and aspectRatio are printed as the literal text null. size shows null until
        // getSize has been called.
        StringBuilder var1 = (new StringBuilder("ImageAttr{orientation=")).append(this.orientation).append(", width=").append(this.width).append(", height=").append(this.height).append(", exifSize=null, size=").append(this.size).append(", aspectRatio=null, make='").append(this.make).append("', model='").append(this.model).append("', iso='").append(this.iso).append("', datetime='").append(this.datetime).append("', datetimeOriginal='").append(this.datetimeOriginal).append("', exposureTime='").append(this.exposureTime).append("', focalLength='").append(this.focalLength).append("', fNumber='");
        // HashUtil.appendAndClose adds the fNumber value and the closing "'}".
        return HashUtil.appendAndClose(var1, this.fNumber, "'}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order here is the contract that the Parcel constructor relies on.
        parcel.writeInt(this.orientation);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeString(this.make);
        parcel.writeString(this.model);
        parcel.writeString(this.iso);
        parcel.writeString(this.exposureTime);
        parcel.writeString(this.focalLength);
        parcel.writeString(this.fNumber);
        parcel.writeString(this.datetime);
        parcel.writeString(this.datetimeOriginal);
    }
}
