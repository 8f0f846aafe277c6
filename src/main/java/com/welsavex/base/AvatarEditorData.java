/*
 * Holds the avatar being edited together with its checksums and the effect, shape and theme lists
 * the editor offers. The constructor fills those lists from EffectItem, ColorPalette and
 * ThemeManager, so each instance carries its own snapshot of them. Parcel output covers only the
 * avatar data and the two checksum strings; the lists and isWorking are not written.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AvatarEditorData implements Parcelable, Placeholder {
    public static final Creator<AvatarEditorData> CREATOR = new ParcelCreator(6);
    public final List effectList;
    public String dataMd5;
    public AvatarData data;

    /**
     * Starts false in the constructor; equals and hashCode compare it, but it is not parcelled.
     */
    public boolean isWorking;
    public final List shapeDataList;
    public final List themeList;
    public final String yourAvatarMd5;

    // Bits 2 and 4 of defaultsMask replace dataMd5 and yourAvatarMd5 with ""
    public AvatarEditorData(AvatarData data, String dataMd5, String yourAvatarMd5, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            dataMd5 = "";
        }
        if ((defaultsMask & 4) != 0) {
            yourAvatarMd5 = "";
        }

        // The three catalogs are loaded before any field is assigned; themes are requested for the
        // avatar category with the boolean flag set to true.
        List effects = EffectItem.all();
        ArrayList shapes = ColorPalette.getShapes();
        ArrayList themes = ThemeManager.listThemes(ColorCategory.AVATAR, true);
        this.data = data;
        this.dataMd5 = dataMd5;
        this.yourAvatarMd5 = yourAvatarMd5;
        isWorking = false;
        effectList = effects;
        shapeDataList = shapes;
        themeList = themes;
    }

    /**
     * Linear scan that returns the first effect whose id equals data.effectId, or null when none
     * matches or the list is empty.
     */
    public final EffectItem findEffectById() {
        Iterator iterator = ((Iterable) effectList).iterator();
        while (iterator.hasNext()) {
            Object effect = iterator.next();
            if (((EffectItem) effect).effect.getId() == data.effectId) {
                return (EffectItem) effect;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise every field, including the three lists, must
        // match by Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof AvatarEditorData) {
                AvatarEditorData that = (AvatarEditorData) other;
                if (Intrinsics.areEqual(data, that.data) && Intrinsics.areEqual(dataMd5, that.dataMd5) && Intrinsics.areEqual(
                        this.yourAvatarMd5, that.yourAvatarMd5) && isWorking == that.isWorking && Intrinsics.areEqual(
                        this.effectList, that.effectList) && Intrinsics.areEqual(this.shapeDataList, that.shapeDataList) && Intrinsics
                        .areEqual(this.themeList, that.themeList)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean isActive() {
        // Active means ThemeManager reports the current theme id as custom.
        return ThemeManager.isCustom(data.themeId);
    }

    @Override
    public int hashCode() {
        // Folds with multiplier 31 over the same seven fields that equals compares, in the same
        // order, so equal objects get equal hashes.
        int result = ((data.hashCode() * 31 + java.util.Objects.hashCode(dataMd5)) * 31 + java.util.Objects.hashCode(yourAvatarMd5)) * 31;
        result = (Boolean.hashCode(isWorking) + result) * 31;
        result = (effectList.hashCode() + result) * 31;
        result = (shapeDataList.hashCode() + result) * 31;
        return themeList.hashCode() + result;
    }

    public final boolean hasSrcName() {
        CharSequence srcName = data.srcName;
        // False for a null or zero-length srcName; for example "" gives false and "a" gives true.
        return !(srcName == null || srcName.length() == 0);
    }

    @Override
    public String toString() {
        AvatarData currentData = data;
        String currentMd5 = dataMd5;
        boolean working = isWorking;
        List effects = effectList;
        List shapes = shapeDataList;
        List themes = themeList;
        return "AvatarEditorData(data=" + currentData + ", dataMd5=" + currentMd5 + ", yourAvatarMd5=" + yourAvatarMd5 + ", isWorking=" + working + ", effectList=" + effects + ", shapeDataList=" + shapes + ", themeList=" + themes + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is data, dataMd5, yourAvatarMd5; code that reads the parcel back must
        // consume the fields in this same order.
        data.writeToParcel(dest, flags);

        dest.writeString(dataMd5);

        dest.writeString(yourAvatarMd5);
    }
}
