/*
 * Holds the settings for a text-entry dialog (an id, a title, a maximum length, a required flag
 * and the current text) and writes them to a Parcel. Equality, hashing and toString cover all five
 * fields. Only value can be changed after construction.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class EditTextDialogData implements Parcelable {
    public static final Parcelable.Creator<EditTextDialogData> CREATOR = new ParcelCreator(26);
    public final long id;
    public final String title;
    public final int maxLength;
    public final boolean require;
    public String value;

    // Set bits in mask select default values; bit 8 sets require.
    public EditTextDialogData(int mask, long j, String str, String str2) {
        // Example: mask 3 gives id 0 and a null title, keeps str2 as the value and sets maxLength
        // to 255 and require to false. Mask 24 keeps j and str, sets require to true and makes the
        // value null.
        this((mask & 1) != 0 ? 0L : j, (mask & 2) != 0 ? null : str, 255, (mask & 8) != 0, (mask & 16) != 0 ? null : str2);
    }

    public EditTextDialogData(long j, String str, int i, boolean z, String str2) {
        this.id = j;
        this.title = str;
        this.maxLength = i;
        this.require = z;
        // Value is the only mutable field.
        this.value = str2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EditTextDialogData)) return false;
        EditTextDialogData other = (EditTextDialogData) obj;
        if (this.id != other.id) return false;
        if (!NullChecks.areEqual(this.title, other.title)) return false;
        if (this.maxLength != other.maxLength) return false;
        if (this.require != other.require) return false;
        // Value takes part in equality, so editing it changes the result of equals.
        if (!NullChecks.areEqual(this.value, other.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are mixed in the same order equals compares them, with a multiplier of 31
        // between steps, so equal objects get equal hashes.
        int hashCode = (Long.hashCode(this.id) * 31) + (title == null ? 0 : title.hashCode());
        int z = HashUtil.combineInt(maxLength, hashCode * 31, 31);
        int i2 = (Boolean.hashCode(require) + z) * 31;
        String str = this.value;
        // Changing value after the object goes into a hashed collection changes its hash, and the
        // collection would then fail to find it.
        return i2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str2 = this.value;
        return "EditTextDialogData(id=" + this.id + ", title=" + this.title + ", maxLength=" + this.maxLength
                + ", require=" + this.require + ", value=" + str2 + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        NullChecks.checkNotNullParameter(dest, "dest");
        // The fields go out in this fixed order, with require written as the int 1 or 0, so the
        // reading side must take them back in the same order.
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.maxLength);
        dest.writeInt(this.require ? 1 : 0);
        dest.writeString(this.value);
    }
}
