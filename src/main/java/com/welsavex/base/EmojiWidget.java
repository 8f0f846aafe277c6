/*
 * Holds one widget's settings as mutable public fields, carried between screens as a Parcelable
 * and compared by value. writeToParcel must keep the order that ParcelCreator(29) reads. equals
 * and hashCode include every field, dataMd5 too, while toString, and so snapshot, leave dataMd5
 * out. Two widgets can therefore have equal snapshots yet be unequal. customBgColor is the only
 * nullable number, and it gets a presence flag in the parcel.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One row of the emoji_widget table: the emoji shown by one home-screen widget and its look.
 * dataMd5 is not a column; it only travels in the parcel.
 */
public final class EmojiWidget implements Parcelable {
    // ParcelCreator maps every kind outside 0 to 28 to the EmojiWidget layout.
    public static final Parcelable.Creator<EmojiWidget> CREATOR = new ParcelCreator(29);

    /**
     * 0 until an insert assigns one: EmojiUpdateCallbacks stores the returned id here. That class
     * sets it back to 0 after a delete.
     */
    public long id;
    public int widgetId;
    public String emoji;
    public int themeId;
    public int themeExtra;
    public boolean isDailyThemeMode;
    public boolean isTransparentBgEffect;
    public int tempThemeId;
    public int tempThemeExtra;
    public String tempThemeUpdateDate;
    /**
     * Nullable; null is kept apart from every colour value by the flag written in writeToParcel.
     */
    public Integer customBgColor;
    public String actionConfig;
    /**
     * Left out of toString and snapshot, so a change only here does not count as an unsaved edit.
     */
    public String dataMd5;

    /**
     * Every field keeps its Java default: 0, false or null.
     */
    public EmojiWidget() {
    }

    /**
     * Sets only the two keys; emoji, theme and the rest stay at their defaults.
     */
    public EmojiWidget(long id, int widgetId) {
        this.id = id;
        this.widgetId = widgetId;
    }

    public EmojiWidget(long id, int widgetId, String emoji, int themeId, int themeExtra, boolean isDailyThemeMode,
                       boolean isTransparentBgEffect, int tempThemeId, int tempThemeExtra, String tempThemeUpdateDate,
                       Integer customBgColor, String actionConfig, String dataMd5) {
        this.id = id;
        this.widgetId = widgetId;
        this.emoji = emoji;
        this.themeId = themeId;
        this.themeExtra = themeExtra;
        this.isDailyThemeMode = isDailyThemeMode;
        this.isTransparentBgEffect = isTransparentBgEffect;
        this.tempThemeId = tempThemeId;
        this.tempThemeExtra = tempThemeExtra;
        this.tempThemeUpdateDate = tempThemeUpdateDate;
        this.customBgColor = customBgColor;
        this.actionConfig = actionConfig;
        this.dataMd5 = dataMd5;
    }

    /**
     * The saved state of every column, as one string: two widgets with the same snapshot store the
     * same row. The editor compares it to tell unsaved changes.
     */
    public String snapshot() {
        // Built from toString, so it covers every field but dataMd5.
        return toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as ParcelCreator's default branch reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A reader that skips or reorders a field shifts all later fields, so a change here must
        // be mirrored in ParcelCreator.
        dest.writeLong(id);
        dest.writeInt(widgetId);
        dest.writeString(emoji);
        dest.writeInt(themeId);
        dest.writeInt(themeExtra);
        // Booleans travel as ints: true is 1 and false is 0.
        dest.writeInt(isDailyThemeMode ? 1 : 0);
        dest.writeInt(isTransparentBgEffect ? 1 : 0);
        dest.writeInt(tempThemeId);
        dest.writeInt(tempThemeExtra);
        dest.writeString(tempThemeUpdateDate);
        // Null writes a single 0; a colour c writes 1 and then c. The reader must read the flag
        // first to know whether a value follows.
        if (customBgColor == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(customBgColor);
        }
        dest.writeString(actionConfig);
        // Written last, after actionConfig.
        dest.writeString(dataMd5);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmojiWidget)) return false;
        EmojiWidget w = (EmojiWidget) o;
        // Compares all thirteen fields, including dataMd5, so it is stricter than comparing
        // snapshots.
        return id == w.id && widgetId == w.widgetId && themeId == w.themeId && themeExtra == w.themeExtra
                && isDailyThemeMode == w.isDailyThemeMode && isTransparentBgEffect == w.isTransparentBgEffect
                && tempThemeId == w.tempThemeId && tempThemeExtra == w.tempThemeExtra && Objects.equals(emoji, w.emoji)
                && Objects.equals(tempThemeUpdateDate, w.tempThemeUpdateDate) && Objects.equals(customBgColor, w.customBgColor)
                && Objects.equals(actionConfig, w.actionConfig) && Objects.equals(dataMd5, w.dataMd5);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, which keeps the two consistent for hash-based
        // collections.
        return Objects.hash(id, widgetId, emoji, themeId, themeExtra, isDailyThemeMode, isTransparentBgEffect, tempThemeId,
                tempThemeExtra, tempThemeUpdateDate, customBgColor, actionConfig, dataMd5);
    }

    @Override
    public String toString() {
        // dataMd5 is not printed here, and snapshot depends on that.
        return "EmojiWidget(id=" + id + ", widgetId=" + widgetId + ", emoji=" + emoji + ", themeId=" + themeId
                + ", themeExtra=" + themeExtra + ", isDailyThemeMode=" + isDailyThemeMode + ", isTransparentBgEffect="
                + isTransparentBgEffect + ", tempThemeId=" + tempThemeId + ", tempThemeExtra=" + tempThemeExtra
                + ", tempThemeUpdateDate=" + tempThemeUpdateDate + ", customBgColor=" + customBgColor
                + ", actionConfig=" + actionConfig + ")";
    }
}
