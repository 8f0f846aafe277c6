package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

/**
 * One row of the tilted_photo table (id to tempMd5), plus editor-only state that is not stored:
 * drawable (the decoded image or its holder), refs (the colour picks that become
 * tilted_photo_theme rows on insert) and srcMd5.
 */
public final class ThemeItem implements Parcelable {
    public static final Parcelable.Creator<ThemeItem> CREATOR = new ParcelableCreator(21);

    public long id;
    public String srcName;
    public String destName;
    public int themeId;
    public int themeExtra;
    public int position;
    public String tempName;
    public String tempMd5;
    public Object drawable;
    public List refs;
    public String srcMd5;

    public ThemeItem(long id, String srcName, String destName, int themeId, int themeExtra, int position,
                     String tempName, String tempMd5, Object drawable, List refs, String srcMd5) {
        this.id = id;
        this.srcName = srcName;
        this.destName = destName;
        this.themeId = themeId;
        this.themeExtra = themeExtra;
        this.position = position;
        this.tempName = tempName;
        this.tempMd5 = tempMd5;
        this.drawable = drawable;
        this.refs = refs;
        this.srcMd5 = srcMd5;
    }

    public ThemeItem() {
        this(0L, null, null, 0, 0, 0, null, null, null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as ParcelableCreator kind 21 reads; drawable is not parcelled. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(srcName);
        dest.writeString(destName);
        dest.writeInt(themeId);
        dest.writeInt(themeExtra);
        dest.writeInt(position);
        dest.writeString(tempName);
        dest.writeString(tempMd5);
        if (refs == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(refs.size());
            for (Object ref : refs) {
                dest.writeParcelable((Parcelable) ref, flags);
            }
        }
        dest.writeString(srcMd5);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThemeItem)) return false;
        ThemeItem t = (ThemeItem) o;
        return id == t.id && themeId == t.themeId && themeExtra == t.themeExtra && position == t.position
                && Objects.equals(srcName, t.srcName) && Objects.equals(destName, t.destName)
                && Objects.equals(tempName, t.tempName) && Objects.equals(tempMd5, t.tempMd5)
                && Objects.equals(refs, t.refs) && Objects.equals(srcMd5, t.srcMd5);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, srcName, destName, themeId, themeExtra, position, tempName, tempMd5, refs, srcMd5);
    }

    @Override
    public String toString() {
        return "ThemeItem(id=" + id + ", srcName=" + srcName + ", destName=" + destName + ", themeId=" + themeId
                + ", themeExtra=" + themeExtra + ", position=" + position + ", tempName=" + tempName
                + ", tempMd5=" + tempMd5 + ", srcMd5=" + srcMd5 + ")";
    }
}
