/*
 * Holds the page-number editor's working state and exposes the widget's flags and its custom-theme
 * check to the settings rows through CapabilityChecker. The reading methods only look at the
 * widget. The toggling methods flip a flag in place and return its new value, so each tap changes
 * the widget that is later saved.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor state of the page-number widget editor: the edited widget, the key it had when loaded
 * (hasUnsavedChanges compares against it), the theme rows, the number rows and the emoji pager
 * tabs. Only widget and originalKey travel in the parcel; the lists are rebuilt on construction.
 */
public final class PageNumData implements Parcelable, CapabilityChecker {
    public static final Parcelable.Creator<PageNumData> CREATOR = new Parcelable.Creator<PageNumData>() {
        @Override
        public PageNumData createFromParcel(Parcel parcel) {
            PageNumWidget widget = PageNumWidget.CREATOR.createFromParcel(parcel);
            // Reads in the same order writeToParcel writes; mask 0 keeps the parcelled key as it
            // is, even a null one.
            return new PageNumData(widget, parcel.readString(), 0);
        }

        @Override
        public PageNumData[] newArray(int size) {
            return new PageNumData[size];
        }
    };

    public PageNumWidget widget;
    public String originalKey;
    public final List themes;
    /** Copies of NumeralLabels.LABELS, in the same order; isChecked marks the widget's number. */
    public final List<NumItem> numbers;
    public final List<TabInfo> emojiTabs;
    /** True while a save runs; blocks a second one. */
    public boolean saved;

    public PageNumData(PageNumWidget widget) {
        // Passes mask 2, so a widget opened this way starts with an empty originalKey;
        // PageNumDefaults overwrites it afterwards.
        this(widget, null, 2);
    }

    /** Bit 2 of mask replaces originalKey with "" (Kotlin default argument). */
    public PageNumData(PageNumWidget widget, String originalKey, int mask) {
        if ((mask & 2) != 0) {
            originalKey = "";
        }
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.widget = widget;
        this.originalKey = originalKey;
        this.themes = ThemeManager.listThemes(ColorCategory.PAGE_NUMBER, true);
        ArrayList<NumItem> numberList = new ArrayList<>();
        for (Object label : NumeralLabels.LABELS) {
            NumItem item = (NumItem) label;
            // New NumItem objects are made so that checking a row never changes the shared
            // NumeralLabels.LABELS entries.
            numberList.add(new NumItem(item.id, item.text));
        }
        this.numbers = numberList;
        // One pager tab per emoji category, in catalogue order.
        ArrayList<TabInfo> tabList = new ArrayList<>();
        for (EmojiCategory category : EmojiData2.categories) {
            // Titles are resolved from resources once, in the locale in effect when the state is
            // built or restored.
            tabList.add(new TabInfo(AppContext.get().getString(category.titleRes), category.items));
        }
        this.emojiTabs = tabList;
    }

    /** Daily theme switch (-1 row): reads the flag. */
    @Override
    public boolean isLocked() {
        return widget.isDailyThemeMode;
    }

    /** Toggles the daily theme flag and returns its new value. */
    @Override
    public boolean isVisible() {
        // Example: with the flag false, this sets it to true and returns true.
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

    /** Custom theme row (-3): active when the widget uses its custom colours. */
    @Override
    public boolean isActive() {
        return widget.themeId == Integer.MAX_VALUE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these two values are written, so after a restore saved starts false and the lists
        // are built anew.
        widget.writeToParcel(dest, flags);
        dest.writeString(originalKey);
    }
}
