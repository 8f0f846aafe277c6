/*
 * Holds what a couple-widget editor needs: the widget data, three checksum strings, and emoji,
 * shape and theme lists that the constructor fills from shared sources rather than taking from the
 * caller. It compares, hashes and prints all seven fields, but writes only the widget data and the
 * three strings to a parcel.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class CoupleEditorData implements Parcelable, Placeholder {
    public static final Parcelable.Creator<CoupleEditorData> CREATOR = new ParcelCreator(20);
    public final CoupleWidgetData data;
    public String dataMd5;
    public String theirAvatarMd5;
    public final List<EmojiItem> emojiList;
    public final List shapeDataList;
    public final List themeList;
    public String yourAvatarMd5;

    /**
     * Bits 2, 4 and 8 of i replace dataMd5, yourAvatarMd5 and theirAvatarMd5 with an empty string.
     * For example, i = 6 empties the first two and keeps theirAvatarMd5 as passed.
     */
    public CoupleEditorData(CoupleWidgetData data, String dataMd5, String yourAvatarMd5, String theirAvatarMd5, int i) {
        dataMd5 = (i & 2) != 0 ? "" : dataMd5;
        yourAvatarMd5 = (i & 4) != 0 ? "" : yourAvatarMd5;
        theirAvatarMd5 = (i & 8) != 0 ? "" : theirAvatarMd5;
        // Each EmojiItem gets its position in the shared emoji source and the String array stored
        // there, so index 0 pairs with the first entry.
        ArrayList emojiSource = EmojiData3.emojis;
        int size = emojiSource.size();
        List<EmojiItem> emojiItems = new ArrayList<>(size);
        for (int i2 = 0; i2 < size; i2++) {
            emojiItems.add(new EmojiItem(i2, (String[]) emojiSource.get(i2)));
        }
        List shapeDataList = ColorPalette.getShapeDataList();
        List themeList = ThemeManager.listThemes(ColorCategory.COUPLE, true);
        // These checks run after the defaults are applied, so a null string whose bit is set in i
        // passes.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(dataMd5, "dataMd5");
        Intrinsics.checkNotNullParameter(yourAvatarMd5, "yourAvatarMd5");
        Intrinsics.checkNotNullParameter(theirAvatarMd5, "theirAvatarMd5");
        this.data = data;
        this.dataMd5 = dataMd5;
        this.yourAvatarMd5 = yourAvatarMd5;
        this.theirAvatarMd5 = theirAvatarMd5;
        this.emojiList = emojiItems;
        this.shapeDataList = shapeDataList;
        this.themeList = themeList;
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
        // Two instances are equal only when the widget data, all three strings and all three lists
        // are equal.
        if (!(obj instanceof CoupleEditorData c) || !Intrinsics.areEqual(this.data, c.data) || !Intrinsics.areEqual(this.dataMd5, c.dataMd5) || !Intrinsics.areEqual(this.yourAvatarMd5, c.yourAvatarMd5) || !Intrinsics.areEqual(this.theirAvatarMd5, c.theirAvatarMd5) || !Intrinsics.areEqual(this.emojiList, c.emojiList) || !Intrinsics.areEqual(this.shapeDataList, c.shapeDataList) || !Intrinsics.areEqual(this.themeList, c.themeList)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isActive() {
        // The editor counts as active when ThemeManager treats the data's theme id as custom.
        return ThemeManager.isCustom(this.data.themeId);
    }

    @Override
    public final int hashCode() {
        // Starts from the data hash and folds in the three strings and the emoji and shape lists
        // with multiplier 31, then adds the theme list hash.
        return this.themeList.hashCode() + HashUtil.addListHash(this.shapeDataList, HashUtil.addListHash(this.emojiList, HashUtil.addStringHash(HashUtil.addStringHash(HashUtil.addStringHash(this.data.hashCode() * 31, 31, this.dataMd5), 31, this.yourAvatarMd5), 31, this.theirAvatarMd5), 31), 31);
    }

    @Override
    public final String toString() {
        CoupleWidgetData coupleWidgetData = this.data;
        String str = this.dataMd5;
        String str2 = this.yourAvatarMd5;
        String str3 = this.theirAvatarMd5;
        return "CoupleEditorData(data=" + coupleWidgetData + ", dataMd5=" + str + ", yourAvatarMd5=" + str2 + ", theirAvatarMd5=" + str3 + ", emojiList=" + this.emojiList + ", shapeDataList=" + this.shapeDataList + ", themeList=" + this.themeList + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The emoji, shape and theme lists are not written, so a reader must take the data and
        // then the three strings in this order.
        this.data.writeToParcel(parcel, i);
        parcel.writeString(this.dataMd5);
        parcel.writeString(this.yourAvatarMd5);
        parcel.writeString(this.theirAvatarMd5);
    }
}
