/*
 * Parcelable editor state around one LifeData. The current item index, the data and a dataMd5
 * string survive parceling, while the page, icon and theme lists are rebuilt by each constructor
 * call. Icons are fresh IconItem copies of GhostStyles.styles, so toggling selected on them leaves
 * the shared styles unchanged. Themes come from ThemeManager for ColorCategory.LIFE, and isActive
 * reports whether ThemeManager.isCustom accepts the data's themeId.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class LifeEditorData implements Parcelable, Placeholder {
    public static final Parcelable.Creator<LifeEditorData> CREATOR = new Parcelable.Creator<LifeEditorData>() {
        /** Reads what writeToParcel writes: currentItem, data, dataMd5; the lists are rebuilt. */
        @Override
        public LifeEditorData createFromParcel(Parcel parcel) {
            int currentItem = parcel.readInt();
            LifeData data = LifeData.CREATOR.createFromParcel(parcel);
            // A mask of 0 keeps the parcelled currentItem and dataMd5 exactly as read.
            return new LifeEditorData(currentItem, data, parcel.readString(), 0);
        }

        @Override
        public LifeEditorData[] newArray(int size) {
            return new LifeEditorData[size];
        }
    };
    public int currentItem;
    public final LifeData data;
    public String dataMd5;
    public final List pageList;
    public final List iconList;
    public final List themeList;

    public LifeEditorData(
            int currentItem,
            LifeData lifeData,
            String str,
            int defaultsMask) {
        // Bit 1 of defaultsMask resets currentItem, bit 4 resets dataMd5.
        if ((defaultsMask & 1) != 0) {
            // For example, defaultsMask 5 carries bits 1 and 4, so currentItem becomes 0 and
            // dataMd5 becomes empty whatever was passed; bit 2 changes nothing here.
            currentItem = 0;
        }
        if ((defaultsMask & 4) != 0) {
            // With bit 4 set, a null str is replaced here and so passes the later null check.
            str = "";
        }
        ArrayList pages = new ArrayList();
        IconItem[] iconItemArr = GhostStyles.styles;
        ArrayList iconCopies = new ArrayList(iconItemArr.length);
        for (IconItem iconItem : iconItemArr) {
            int id = iconItem.id;
            int iconRes = iconItem.lightResId;
            int colorRes = iconItem.darkResId;
            String name = iconItem.name;
            boolean selected = iconItem.selected;
            RuntimeChecks.checkNotNullParameter(name, "name");
            iconCopies.add(new IconItem(id, iconRes, colorRes, name, selected));
        }
        List icons = CollectionOps.toMutableList(iconCopies);
        List themes = ThemeManager.listThemes(ColorCategory.LIFE, true);
        // These checks run after the icon and theme lists are built, so a null argument fails only
        // after that work is done.
        RuntimeChecks.checkNotNullParameter(lifeData, "data");
        RuntimeChecks.checkNotNullParameter(str, "dataMd5");
        this.currentItem = currentItem;
        this.data = lifeData;
        this.dataMd5 = str;
        this.pageList = pages;
        this.iconList = icons;
        this.themeList = themes;
        // Every instance starts with exactly these two pages, with the theme page first.
        this.pageList.add(new ThemePageItem(1));
        this.pageList.add(new PagePageItem(2));
    }

    @Override
    public boolean isActive() {
        return ThemeManager.isCustom(this.data.themeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LifeEditorData)) {
            return false;
        }
        LifeEditorData lifeEditorData = (LifeEditorData) obj;
        // The rebuilt lists take part in the comparison, so two instances read from equal parcels
        // are equal only if ThemeManager and GhostStyles yield equal lists both times.
        return this.currentItem == lifeEditorData.currentItem &&
                RuntimeChecks.areEqual(this.data, lifeEditorData.data) &&
                RuntimeChecks.areEqual(this.dataMd5, lifeEditorData.dataMd5) &&
                RuntimeChecks.areEqual(this.pageList, lifeEditorData.pageList) &&
                RuntimeChecks.areEqual(this.iconList, lifeEditorData.iconList) &&
                RuntimeChecks.areEqual(this.themeList, lifeEditorData.themeList);
    }

    @Override
    public int hashCode() {
        // Fields are combined in the same order equals uses them. The hash starts from
        // currentItem's hash times 31 plus data's hash, times 31, then folds in dataMd5 and the
        // three lists through HashUtil with factor 31.
        return this.themeList.hashCode() + HashUtil.combineObject(this.iconList, HashUtil.combineObject(this.pageList, HashUtil.combineString((this.data.hashCode() + (Integer.hashCode(this.currentItem) * 31)) * 31, 31, this.dataMd5), 31), 31);
    }

    @Override
    public String toString() {
        return "LifeEditorData(currentItem=" + this.currentItem + ", data=" + this.data + ", dataMd5=" + this.dataMd5 + ", pageList=" + this.pageList + ", iconList=" + this.iconList + ", themeList=" + this.themeList + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        RuntimeChecks.checkNotNullParameter(parcel, "dest");
        // This writes exactly what CREATOR reads, in the same order, so a new parcelled field
        // needs matching changes in both places.
        parcel.writeInt(this.currentItem);
        this.data.writeToParcel(parcel, i);
        parcel.writeString(this.dataMd5);
    }
}
