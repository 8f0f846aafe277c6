/*
 * Holds the state of a photo-collage editor as a Parcelable value: a loading flag, a member list,
 * the photo themes, an optional palette item, and the chosen theme ID and extra. The theme list is
 * never passed in. Each construction asks ThemeManager for the PHOTO themes and marks the one
 * whose ID equals themeId as selected. equals, hashCode and toString cover all six fields.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class FamilyPhotoCollageData implements Parcelable {
    /**
     * Any parcel reader has to consume the fields in the order writeToParcel writes them.
     */
    public static final Creator<FamilyPhotoCollageData> CREATOR = new CreatorFactory(3);
    public final boolean isLoading;
    public final List memberList;
    public final List themeList;
    public final Border colorPaletteItem;
    public final int themeId;
    public final int themeExtra;

    public FamilyPhotoCollageData(boolean z, ArrayList arrayList, Border colorPaletteItem, int i, int i2) {
        ArrayList buildThemeList = ThemeManager.listThemes(ColorCategory.PHOTO, true);
        this.isLoading = z;
        this.memberList = arrayList;
        this.themeList = buildThemeList;
        this.colorPaletteItem = colorPaletteItem;
        this.themeId = i;
        this.themeExtra = i2;
        // Mark the currently chosen theme as selected
        for (ItemRef colorItem : (ArrayList<ItemRef>) buildThemeList) {
            // Every theme whose ID equals themeId is marked selected; if no ID matches, none is
            // selected.
            if (colorItem.getId() == this.themeId) {
                colorItem.getState().selected = true;
            }
        }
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
        if (!(obj instanceof FamilyPhotoCollageData)) {
            return false;
        }
        FamilyPhotoCollageData familyPhotoCollageData = (FamilyPhotoCollageData) obj;
        if (this.isLoading != familyPhotoCollageData.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberList, familyPhotoCollageData.memberList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeList, familyPhotoCollageData.themeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorPaletteItem, familyPhotoCollageData.colorPaletteItem)) {
            return false;
        }
        if (this.themeId != familyPhotoCollageData.themeId) {
            return false;
        }
        return this.themeExtra == familyPhotoCollageData.themeExtra;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, using a multiplier of 31; a null palette
        // item adds 0.
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        int i = HashUtil.addHash(this.memberList, hashCode, 31);
        int i2 = HashUtil.addHash(this.themeList, i, 31);
        Border colorPaletteItem = this.colorPaletteItem;
        int i3 = (i2 + (colorPaletteItem == null ? 0 : colorPaletteItem.hashCode())) * 31;
        int i4 = HashUtil.hashInt(this.themeId, i3, 31);
        return Integer.hashCode(this.themeExtra) + i4;
    }

    @Override
    public final String toString() {
        return "FamilyPhotoCollageData(isLoading=" + this.isLoading + ", memberList=" + this.memberList + ", themeList=" + this.themeList + ", colorPaletteItem=" + this.colorPaletteItem + ", themeId=" + this.themeId + ", themeExtra=" + this.themeExtra + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes in this order: the loading flag as 1 or 0, the member count, each member, the
        // palette item, themeId, then themeExtra. themeList is not written, because the
        // constructor derives it again.
        parcel.writeInt(this.isLoading ? 1 : 0);
        parcel.writeInt(this.memberList.size());
        // Members are written with their own writeToParcel and no class name, so a reader has to
        // know their type in advance.
        for (Parcelable member : (List<Parcelable>) this.memberList) {
            member.writeToParcel(parcel, flags);
        }
        parcel.writeParcelable(this.colorPaletteItem, flags);
        parcel.writeInt(this.themeId);
        parcel.writeInt(this.themeExtra);
    }

}
