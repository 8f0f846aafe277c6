/*
 * Holds the emoji widget editor's state. The widget and its saved snapshot survive parcelling. The
 * theme rows and pager tabs are built in the constructor from ThemeManager and EmojiData2, so they
 * are rebuilt after restore. The CapabilityChecker methods come in pairs, one reading and one
 * toggling, for the daily theme switch and the transparent background switch.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor state of the emoji widget editor: the edited widget, the snapshot it was loaded with
 * (hasUnsavedChanges compares against it), the theme rows and the emoji pager tabs. Only widget
 * and savedSnapshot travel in the parcel; the lists are rebuilt on every construction.
 */
public final class EmojiData implements Parcelable, CapabilityChecker {
    public static final Parcelable.Creator<EmojiData> CREATOR = new Parcelable.Creator<EmojiData>() {
        @Override
        public EmojiData createFromParcel(Parcel parcel) {
            EmojiWidget widget = EmojiWidget.CREATOR.createFromParcel(parcel);
            // Fields are read in the order writeToParcel writes them: the widget first, then the
            // snapshot. Mask 0 keeps the snapshot as read, even when it is null.
            return new EmojiData(widget, parcel.readString(), 0);
        }

        @Override
        public EmojiData[] newArray(int size) {
            return new EmojiData[size];
        }
    };

    public EmojiWidget widget;
    public String savedSnapshot;
    public final List themeItems;
    public final List<TabInfo> tabs;
    /** True while a save runs; blocks a second one. */
    public boolean loading;

    public EmojiData(EmojiWidget widget) {
        // Mask 2 starts a new editor with an empty snapshot in place of null.
        this(widget, null, 2);
    }

    /** Bit 2 of mask replaces savedSnapshot with "" (Kotlin default argument). */
    public EmojiData(EmojiWidget widget, String savedSnapshot, int mask) {
        // With bit 2 set, any passed snapshot is replaced with "", even a non-null one.
        if ((mask & 2) != 0) {
            savedSnapshot = "";
        }
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.widget = widget;
        this.savedSnapshot = savedSnapshot;
        // The theme rows and the tab titles come from AppContext, so each construction uses the
        // current stored themes and string resources.
        this.themeItems = ThemeManager.listThemes(ColorCategory.EMOJI, true);
        // One pager tab per emoji category, in catalogue order.
        ArrayList<TabInfo> tabList = new ArrayList<>();
        for (EmojiCategory category : EmojiData2.categories) {
            tabList.add(new TabInfo(AppContext.get().getString(category.titleRes), category.items));
        }
        this.tabs = tabList;
    }

    /** Daily theme switch (-1 row): reads the flag. */
    @Override
    public boolean isLocked() {
        return widget.isDailyThemeMode;
    }

    /** Toggles the daily theme flag and returns its new value. */
    @Override
    public boolean isVisible() {
        // The compound assignment writes the flipped value to the widget and returns it: false
        // becomes true, and true is returned.
        return widget.isDailyThemeMode ^= true;
    }

    /** Transparent background switch (-2 row): reads the flag. */
    @Override
    public boolean isAttached() {
        return widget.isTransparentBgEffect;
    }

    /** Toggles the transparent background flag and returns its new value. */
    @Override
    public boolean isEnabled() {
        return widget.isTransparentBgEffect ^= true;
    }

    /** Custom theme row (-3): active when the widget uses the custom colours. */
    public boolean isActive() {
        // Integer.MAX_VALUE in themeId marks the custom theme; any other id is a preset.
        return widget.themeId == Integer.MAX_VALUE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the widget and the snapshot are written, and createFromParcel must read them back
        // in this order.
        widget.writeToParcel(dest, flags);
        dest.writeString(savedSnapshot);
    }
}
