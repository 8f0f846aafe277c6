/*
 * Parcelable list of page number widgets with a dirty flag. Equality, hashing and the text form
 * cover both fields.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PageNumListData implements Parcelable {
    /**
     * Reading goes through ParcelCreator with selector 25, which must read in the order
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<PageNumListData> CREATOR = new ParcelCreator(25);

    /**
     * Every element must be a PageNumWidget, because writeToParcel casts each one.
     */
    public final ArrayList list;
    public boolean isDirty;

    public PageNumListData(ArrayList list, boolean isDirty) {
        this.list = list;
        this.isDirty = isDirty;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageNumListData)) {
            return false;
        }
        PageNumListData pageNumListData = (PageNumListData) obj;
        return this.list.equals(pageNumListData.list) && this.isDirty == pageNumListData.isDirty;
    }

    @Override
    public final int hashCode() {
        // Multiplies the list's hash by 31 and adds the flag's hash; these are the fields equals
        // compares.
        return Boolean.hashCode(this.isDirty) + this.list.hashCode() * 31;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = this.list;
        boolean z = this.isDirty;
        return "PageNumListData(list=" + arrayList + ", isDirty=" + z + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "dest");
        ArrayList items = this.list;
        // The count goes first so a reader knows how many widgets follow; two widgets give 2, the
        // first widget, the second widget, then the flag.
        out.writeInt(items.size());
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object item = items.get(index);
            index++;
            ((PageNumWidget) item).writeToParcel(out, i);
        }
        // The flag is written as int 1 for true and 0 for false.
        out.writeInt(this.isDirty ? 1 : 0);
    }
}
