/*
 * Parcelable record of a typed list with a dirty flag; the list starts empty and the field always
 * points at the same list, though its contents can change.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class UserQuoteListData implements Parcelable {
    public static final Parcelable.Creator<UserQuoteListData> CREATOR = new ParcelableCreator(25);
    public final long type;

    /**
     * Not final, unlike type and list, so it can change after construction; equals and hashCode
     * both include it.
     */
    public boolean isDirty;

    public final List list;

    public UserQuoteListData(long type) {
        ArrayList list = new ArrayList();
        this.type = type;
        this.list = list;
        this.isDirty = false;
    }

    @Override
    public final int describeContents() {
        // 0 declares that no file descriptors are written.
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof UserQuoteListData) {
                UserQuoteListData other = (UserQuoteListData) object;
                if (this.type != other.type || !Intrinsics.areEqual(this.list, other.list) || this.isDirty != other.isDirty) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.type) * 31;
        // The hash depends on the list contents and isDirty, both mutable, so an instance must not
        // change while it is a key in a hash-based collection.
        result = HashUtil.addHash(this.list, result, 31);
        result = result + Boolean.hashCode(this.isDirty);
        return result;
    }

    @Override
    public final String toString() {
        long type = this.type;
        List list = this.list;
        boolean isDirty = this.isDirty;
        return "UserQuoteListData(type=" + type + ", list=" + list + ", isDirty=" + isDirty + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Fields go out as long, list, int, and the reading side must take them in that order;
        // Parcel.writeList needs every element to be a type Parcel can write.
        parcel.writeLong(this.type);
        parcel.writeList(this.list);
        parcel.writeInt(this.isDirty ? 1 : 0);
    }
}
