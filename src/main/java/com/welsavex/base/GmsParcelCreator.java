/*
 * Creates parcelables for the kind given at construction. Only kind 4 exists; any other kind
 * throws in both methods. Reading follows the safe-parcel layout: validate the header to learn
 * where the object ends, then read field headers up to that point, keep field 1 and skip every
 * other field.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable.Creator for the list parcelables written with ParcelWriter, chosen by kind. Each case
 * reads the field ids its type writes and skips any other id.
 */
public final class GmsParcelCreator implements Parcelable.Creator {
    public final int kind;

    public GmsParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 4: {
                // ListParcelable2: the list, its items with their class names, is field 1.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Stays null when field 1 is missing, and ListParcelable2 then receives null.
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of a header are the field id. The char cast keeps only those
                    // bits, so id 1 selects the list whatever size bits the header carries.
                    if (((char) header) == 1) {
                        items = SafeParcelReader.readList(parcel, header, ListParcelable2.class.getClassLoader());
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Checks that reading stopped exactly at end and fails on a malformed parcel.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ListParcelable2(items);
            }
            default:
                throw new IllegalArgumentException("No parcelable type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new ListParcelable2[size];
            default:
                throw new IllegalArgumentException("No parcelable type for kind " + kind);
        }
    }
}
