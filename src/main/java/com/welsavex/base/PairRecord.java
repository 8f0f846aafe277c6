/*
 * Parcelable record of three ints and two nullable Longs; the constructor stores them and
 * writeToParcel emits them as numbered fields 1 to 5 inside one object header.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairRecord extends AbstractParcelable {
    public static final Parcelable.Creator<PairRecord> CREATOR = new CreatorFactory2(2);
    public final int firstValue;
    public final int secondValue;
    public final Long firstLong;
    public final Long secondLong;
    public final int thirdValue;

    public PairRecord(int firstValue, int secondValue, Long firstLong, Long secondLong, int thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.thirdValue = thirdValue;
        if (firstLong != null && secondLong != null && secondLong.longValue() != 0L) {
            if (secondLong.longValue() == 0L) {
                throw new IllegalArgumentException("Given Long is zero");
            }
            return;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader after every field is
        // written, closing the header around fields 1 to 5.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each int is preceded by a header carrying its field number and a size of 4, the byte
        // width of an int; numbers 1, 2 and 5 go to the ints.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.firstValue);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.secondValue);
        // The Long fields take numbers 3 and 4 through writeLongObject, which receives the Long
        // object, null included.
        ParcelWriter.writeLongObject(parcel, 3, this.firstLong);
        ParcelWriter.writeLongObject(parcel, 4, this.secondLong);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.thirdValue);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
