/*
 * Holds parcelable editor state for a calculator theme: the theme data, a dataMd5 string, the
 * calculator theme list loaded at construction and a widget-update flag. Only data and dataMd5 go
 * into a parcel, while equality and hashing cover all four fields.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class CalcEditorData implements Parcelable, Describable {
    public final ThemeData data;
    public String dataMd5;
    public final List themeList;
    /**
     * Starts false on each construction; it is mutable and takes part in equals and hashCode.
     */
    public boolean shouldUpdateWidget;

    public static final Creator<CalcEditorData> CREATOR = new ParcelCreator(13);

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Bit 2 of i replaces the given dataMd5 with an empty string, so (data, null, 2) stores "" and
     * other bits are ignored. The theme list is loaded before the argument checks run.
     */
    public CalcEditorData(ThemeData data, String dataMd5, int i ) {
        if ((i  & 2) != 0) {
            dataMd5 = "";
        }
        ArrayList list = ThemeManager.listThemes(ColorCategory.CALCULATOR, true);
        RuntimeChecks.checkParam(data, "data");
        RuntimeChecks.checkParam(dataMd5, "dataMd5");
        this.data = data;
        this.dataMd5 = dataMd5;
        this.themeList = list;
        this.shouldUpdateWidget = false;
    }


    @Override
    public final String getPlainText() {
        return this.data.getPlainText();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        RuntimeChecks.checkParam(dest, "dest");
        // Writes data first and then dataMd5, so a reader must take them in that order. themeList
        // and shouldUpdateWidget are not written.
        this.data.writeToParcel(dest, flags);
        dest.writeString(this.dataMd5);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CalcEditorData) {
            CalcEditorData that = (CalcEditorData) other;
            if (RuntimeChecks.areEqual(this.data, that.data) && RuntimeChecks.areEqual(this.dataMd5, that.dataMd5) && RuntimeChecks.areEqual(this.themeList, that.themeList) && this.shouldUpdateWidget == that.shouldUpdateWidget) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds data's hash, dataMd5, themeList and then the flag, using a multiplier of 31 at the
        // chained steps.
        int hash = HashUtil.mixString(this.data.hashCode() * 31, 31, this.dataMd5);
        return Boolean.hashCode(this.shouldUpdateWidget)+ HashUtil.mixList(this.themeList, hash, 31);
    }

    @Override
    public final String toString() {
        ThemeData data = this.data;
        String str = this.dataMd5;
        return "CalcEditorData(data=" + data + ", dataMd5=" + str + ", themeList=" + this.themeList + ", shouldUpdateWidget=" + this.shouldUpdateWidget + ")";
    }
}
