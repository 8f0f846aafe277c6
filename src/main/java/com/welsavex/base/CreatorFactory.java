/*
 * Dispatches on kind for both Parcelable.Creator methods. Only kind 26 is handled: it reads a
 * ListParcelable whose items load with Gradient4Params' class loader. Any other kind throws
 * IllegalStateException.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One Parcelable.Creator for several types, chosen by kind. Each case reads the fields in the
 * order its type writes them.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 26: {
                // Palette list: the items (Gradient4Params), then the flag byte.
                ListParcelable list = new ListParcelable();
                // Gradient4Params' loader is passed so the list can instantiate its item objects
                // while reading itself back.
                list.readFrom(parcel, Gradient4Params.class.getClassLoader());
                return list;
            }
            default:
                throw new IllegalStateException("No creator for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 26:
                // The array type matches the object created for the same kind.
                return new ListParcelable[size];
            default:
                throw new IllegalStateException("No creator for kind " + kind);
        }
    }
}
