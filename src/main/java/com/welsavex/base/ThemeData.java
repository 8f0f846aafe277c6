/*
 * A parcelable pair of themeId and themeExtra with value equality. getPlainText passes a text form
 * of both fields through Hash.digest.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class ThemeData implements Parcelable, Describable {
    public int themeId;
    public int themeExtra;

    public ThemeData(int themeId, int themeExtra) {
        this.themeId = themeId;
        this.themeExtra = themeExtra;
    }

    @Override
    public String getPlainText() {
        // For themeId 3 and themeExtra 7, the digest input is "themeId=3,themeExtra=7,", so equal
        // pairs give equal input.
        return Hash.digest("themeId=" + themeId + ",themeExtra=" + themeExtra + ",");
    }

    public static final Creator<ThemeData> CREATOR = new ParcelCreator(12);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeData)) return false;

        ThemeData that = (ThemeData) other;
        if (themeId != that.themeId) return false;
        return themeExtra == that.themeExtra;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(themeId);
        // Integer.hashCode returns the int itself, so (3, 7) gives 31*3+7 = 100.
        result = 31 * result + Integer.hashCode(themeExtra);
        return result;
    }

    @Override
    public String toString() {
        return "CalcData(themeId=" + themeId + ", themeExtra=" + themeExtra + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes themeId and then themeExtra, and the reader must read them back in the same
        // order.
        dest.writeInt(themeId);
        dest.writeInt(themeExtra);
    }
}
