/*
 * Parcelable state of a photo-editor session: pages, items queued for deletion, themes, pending
 * temporary data and a pending Uri, plus a current item index and a digest of the pages.
 * updateDataMd5 stores a digest of the pages' plain text, and isDataChanged recomputes it to tell
 * whether the pages differ. getPlainText serializes the pages to JSON, and writeToParcel flattens
 * every field except isLoading in a fixed order.
 */
package com.welsavex.base;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class TiltedPhotoEditorData implements Parcelable, Describable, PendingUris {
    public static final Parcelable.Creator<TiltedPhotoEditorData> CREATOR = new ParcelableCreator(22);
    /**
     * Digest of the pages' concatenated plain text as last recorded, or empty when there was no
     * text.
     */
    public String dataMd5;
    public int currentItem;
    public final String id;
    /**
     * Set to false by the constructor and included in equals and hashCode.
     */
    public boolean isLoading;
    public final List pageList;
    public final List tempDataList;
    public Uri tempUri;
    public final List themeList;
    public final List toBeDeletedList;

    /**
     * The last argument is a mask of defaults: bit 1 gives a random UUID id, 2 gives item 0, 4 an
     * empty digest, 8 to 64 fresh lists for pages, deleted items, themes and temp data, and 128 a
     * null Uri. Example: mask 0xFE keeps the given id and defaults every other field.
     */
    public TiltedPhotoEditorData(String str, int i, String str2, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, Uri uri, int i2) {
        if ((i2 & 1) != 0) {
            str = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        }
        i = (i2 & 2) != 0 ? 0 : i;
        str2 = (i2 & 4) != 0 ? "" : str2;
        arrayList = (i2 & 8) != 0 ? new ArrayList() : arrayList;
        arrayList2 = (i2 & 16) != 0 ? new ArrayList() : arrayList2;
        arrayList3 = (i2 & 32) != 0 ? new ArrayList() : arrayList3;
        arrayList4 = (i2 & 64) != 0 ? new ArrayList() : arrayList4;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "dataMd5");
        Uri uri2 = (i2 & 128) != 0 ? null : uri;
        this.id = str;
        this.currentItem = i;
        this.dataMd5 = str2;
        this.pageList = arrayList;
        this.toBeDeletedList = arrayList2;
        this.themeList = arrayList3;
        this.tempDataList = arrayList4;
        this.tempUri = uri2;
        this.isLoading = false;
    }

    public final boolean isDataChanged() {
        String str = this.dataMd5;
        List list = this.pageList;
        Intrinsics.checkNotNullParameter(list, "list");
        String strE = "";
        // Example: pages whose texts are "a" and "b" hash "ab"; no pages, or only empty texts,
        // give an empty digest.
        if (!list.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (Describable describable : (List<Describable>) list) {
                String strD = describable.getPlainText();
                if (strD.length() > 0) {
                    sb.append(strD);
                }
            }
            if (sb.length() > 0) {
                strE = Hash.digest(sb.toString());
            }
        }
        // Any change in the pages' combined text, including their order, gives true; equal
        // combined text gives false.
        return !Intrinsics.areEqual(str, strE);
    }

    @Override // com.welsavex.base.Describable
    public final String getPlainText() {
        // The whole page list as JSON, unlike the per-page texts used for the digest.
        return Json.toJson(this.pageList);
    }

    /** Records the pages' digest as saved; must hash exactly as isDataChanged does. */
    public final void updateDataMd5() {
        StringBuilder sb = new StringBuilder();
        for (Describable describable : (List<Describable>) this.pageList) {
            sb.append(describable.getPlainText());
        }
        this.dataMd5 = sb.length() > 0 ? Hash.digest(sb.toString()) : "";
    }

    @Override
    public List getPendingUris() {
        return tempDataList;
    }

    /** An image shared or picked while loading. */
    @Override
    public Uri getPendingUri() {
        return tempUri;
    }

    @Override
    public void setPendingUri(Uri uri) {
        tempUri = uri;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TiltedPhotoEditorData)) {
            return false;
        }
        TiltedPhotoEditorData tiltedPhotoEditorData = (TiltedPhotoEditorData) obj;
        // Compares every field, so two sessions with equal content but different ids are not
        // equal.
        return Intrinsics.areEqual(this.id, tiltedPhotoEditorData.id) && this.currentItem == tiltedPhotoEditorData.currentItem && Intrinsics.areEqual(this.dataMd5, tiltedPhotoEditorData.dataMd5) && Intrinsics.areEqual(this.pageList, tiltedPhotoEditorData.pageList) && Intrinsics.areEqual(this.toBeDeletedList, tiltedPhotoEditorData.toBeDeletedList) && Intrinsics.areEqual(this.themeList, tiltedPhotoEditorData.themeList) && Intrinsics.areEqual(this.tempDataList, tiltedPhotoEditorData.tempDataList) && Intrinsics.areEqual(this.tempUri, tiltedPhotoEditorData.tempUri) && this.isLoading == tiltedPhotoEditorData.isLoading;
    }

    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31; a null Uri contributes
        // 0.
        int iD = HashUtil.hashObject(this.tempDataList, HashUtil.hashObject(this.themeList, HashUtil.hashObject(this.toBeDeletedList, HashUtil.hashObject(this.pageList, HashUtil.hashString(HashUtil.hashInt(this.currentItem, this.id.hashCode() * 31, 31), 31, this.dataMd5), 31), 31), 31), 31);
        Uri uri = this.tempUri;
        return Boolean.hashCode(this.isLoading) + ((iD + (uri == null ? 0 : uri.hashCode())) * 31);
    }

    public final String toString() {
        return "TiltedPhotoEditorData(id=" + this.id + ", currentItem=" + this.currentItem + ", dataMd5=" + this.dataMd5
                + ", pageList=" + this.pageList + ", toBeDeletedList=" + this.toBeDeletedList + ", themeList="
                + this.themeList + ", tempDataList=" + this.tempDataList + ", tempUri=" + this.tempUri
                + ", isLoading=" + this.isLoading + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Fields are written in a fixed order: id, current item, digest, then each list as a count
        // followed by its items, then the Uri; the reading side must consume them in this same
        // order.
        parcel.writeString(this.id);
        parcel.writeInt(this.currentItem);
        parcel.writeString(this.dataMd5);
        parcel.writeInt(this.pageList.size());
        for (ThemeItem themeItem : (List<ThemeItem>) this.pageList) {
            themeItem.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.toBeDeletedList.size());
        for (ThemeItem themeItem : (List<ThemeItem>) this.toBeDeletedList) {
            themeItem.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.themeList.size());
        // Themes go through writeParcelable, which records each item's class, while the other
        // lists write ThemeItem fields directly.
        for (Parcelable parcelable : (List<Parcelable>) this.themeList) {
            parcel.writeParcelable(parcelable, i);
        }
        parcel.writeInt(this.tempDataList.size());
        for (ThemeItem themeItem : (List<ThemeItem>) this.tempDataList) {
            themeItem.writeToParcel(parcel, i);
        }
        // writeParcelable accepts a null Uri and writes a null marker for it.
        parcel.writeParcelable(this.tempUri, i);
    }
}
