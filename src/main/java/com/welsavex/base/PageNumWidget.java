/*
 * Carries one page-number widget's stored settings between the database, the editor and parcels.
 * writeToParcel and CREATOR must list the fields in the same order. equals and hashCode compare
 * all fourteen fields. toString prints every field, and getKey reuses that text to tell whether
 * the editor changed anything.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One row of the page_num table: the page number (and emoji) shown by one widget and its look.
 */
public final class PageNumWidget implements Parcelable {
    public static final Parcelable.Creator<PageNumWidget> CREATOR = new Parcelable.Creator<PageNumWidget>() {
        @Override
        public PageNumWidget createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so each read lines up with its write;
            // a nullable Integer is a 0 flag for null, or a 1 flag followed by the value.
            return new PageNumWidget(in.readLong(), in.readInt(), in.readString(), in.readString(), in.readInt(),
                    in.readInt(), in.readInt() != 0, in.readInt() != 0, in.readInt(), in.readInt(), in.readString(),
                    in.readInt() == 0 ? null : Integer.valueOf(in.readInt()),
                    in.readInt() == 0 ? null : Integer.valueOf(in.readInt()), in.readString());
        }

        @Override
        public PageNumWidget[] newArray(int size) {
            return new PageNumWidget[size];
        }
    };

    public long id;
    public int widgetId;
    public String pageNum;
    public String emoji;
    /**
     * Integer.MAX_VALUE means the custom colours are in use (see PageNumData.isActive).
     */
    public int themeId;
    public int themeExtra;
    public boolean isDailyThemeMode;
    public boolean isTransparentBgEffect;
    public int tempThemeId;
    public int tempThemeExtra;
    public String tempThemeUpdateDate;
    public Integer customBgColor;
    public Integer customFgColor;
    public String actionConfig;

    /**
     * Leaves the strings and custom colours null and every number 0; PageNumDefaults fills in the
     * label and the theme.
     */
    public PageNumWidget() {
    }

    /**
     * A row known only by its id and widget id; every other field keeps its default.
     */
    public PageNumWidget(long id, int widgetId) {
        this.id = id;
        this.widgetId = widgetId;
    }

    public PageNumWidget(long id, int widgetId, String pageNum, String emoji, int themeId, int themeExtra,
                         boolean isDailyThemeMode, boolean isTransparentBgEffect, int tempThemeId, int tempThemeExtra,
                         String tempThemeUpdateDate, Integer customBgColor, Integer customFgColor, String actionConfig) {
        this.id = id;
        this.widgetId = widgetId;
        this.pageNum = pageNum;
        this.emoji = emoji;
        this.themeId = themeId;
        this.themeExtra = themeExtra;
        this.isDailyThemeMode = isDailyThemeMode;
        this.isTransparentBgEffect = isTransparentBgEffect;
        this.tempThemeId = tempThemeId;
        this.tempThemeExtra = tempThemeExtra;
        this.tempThemeUpdateDate = tempThemeUpdateDate;
        this.customBgColor = customBgColor;
        this.customFgColor = customFgColor;
        this.actionConfig = actionConfig;
    }

    /** Every column as one string: a changed field gives a different key. */
    public String getKey() {
        // The key also holds id and widgetId, so two widgets with the same look still have
        // different keys.
        return toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(widgetId);
        dest.writeString(pageNum);
        dest.writeString(emoji);
        dest.writeInt(themeId);
        dest.writeInt(themeExtra);
        // Booleans travel as 1 or 0 and are read back as != 0.
        dest.writeInt(isDailyThemeMode ? 1 : 0);
        dest.writeInt(isTransparentBgEffect ? 1 : 0);
        dest.writeInt(tempThemeId);
        dest.writeInt(tempThemeExtra);
        dest.writeString(tempThemeUpdateDate);
        // Example: null writes a single 0, while a colour writes 1 and then the colour, two ints
        // in all.
        writeNullableInt(dest, customBgColor);
        writeNullableInt(dest, customFgColor);
        dest.writeString(actionConfig);
    }

    private static void writeNullableInt(Parcel dest, Integer value) {
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(value);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageNumWidget)) return false;
        PageNumWidget w = (PageNumWidget) o;
        // Objects.equals is used for the reference fields because any of them may be null.
        return id == w.id && widgetId == w.widgetId && themeId == w.themeId && themeExtra == w.themeExtra
                && isDailyThemeMode == w.isDailyThemeMode && isTransparentBgEffect == w.isTransparentBgEffect
                && tempThemeId == w.tempThemeId && tempThemeExtra == w.tempThemeExtra && Objects.equals(pageNum, w.pageNum)
                && Objects.equals(emoji, w.emoji) && Objects.equals(tempThemeUpdateDate, w.tempThemeUpdateDate)
                && Objects.equals(customBgColor, w.customBgColor) && Objects.equals(customFgColor, w.customFgColor)
                && Objects.equals(actionConfig, w.actionConfig);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal widgets always hash alike.
        return Objects.hash(id, widgetId, pageNum, emoji, themeId, themeExtra, isDailyThemeMode, isTransparentBgEffect,
                tempThemeId, tempThemeExtra, tempThemeUpdateDate, customBgColor, customFgColor, actionConfig);
    }

    @Override
    public String toString() {
        // getKey depends on this exact text, so a field dropped from it would stop counting as an
        // unsaved change.
        return "PageNumWidget(id=" + id + ", widgetId=" + widgetId + ", pageNum=" + pageNum + ", emoji=" + emoji
                + ", themeId=" + themeId + ", themeExtra=" + themeExtra + ", isDailyThemeMode=" + isDailyThemeMode
                + ", isTransparentBgEffect=" + isTransparentBgEffect + ", tempThemeId=" + tempThemeId
                + ", tempThemeExtra=" + tempThemeExtra + ", tempThemeUpdateDate=" + tempThemeUpdateDate
                + ", customBgColor=" + customBgColor + ", customFgColor=" + customFgColor + ", actionConfig=" + actionConfig + ")";
    }
}
