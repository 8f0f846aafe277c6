/*
 * Holds one sticky-note widget's state: ids, text, theme, temporary theme, text size, optional
 * colours, action config and a stored dataMd5 string. describeData digests only part of that
 * state. equals, hashCode and toString cover every field, including dataMd5. writeToParcel fixes
 * the field order and the null encoding that anything reading the parcel must follow.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class StickyNotesData implements Parcelable, Describable {
    /**
     * Android's Parcelable convention looks up this static field to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<StickyNotesData> CREATOR = new ParcelableCreator(18);

    public long id;

    public int widgetId;

    public String content;

    public int themeId;

    public int themeExtra;

    public float textSize;

    public boolean isDailyThemeMode;

    public boolean isTransparentBgEffect;

    public int tempThemeId;

    public int tempThemeExtra;

    public String tempThemeUpdateDate;

    /**
     * Null means no custom colour. The parcel records this as a presence flag.
     */
    public Integer customBgColor;

    public Integer customFgColor;

    public String actionConfig;

    /**
     * The only final field, required non-null by the full constructor. The mask constructor
     * supplies an empty fingerprint.
     */
    public final String dataMd5;

    public StickyNotesData() {
        // 32767 has both low bits set (32767 & 1 = 1, 32767 & 2 = 2), so id and widgetId are both
        // 0.
        this(0, 0, 32767);
    }

    public StickyNotesData(long id, int widgetId, String content, int themeId, int themeExtra, float textSize, boolean isDailyThemeMode, boolean isTransparentBgEffect, int tempThemeId, int tempThemeExtra, String tempThemeUpdateDate, Integer customBgColor, Integer customFgColor, String actionConfig, String dataMd5){
        Intrinsics.checkNotNullParameter(dataMd5, "dataMd5");
        this.id = id;
        this.widgetId = widgetId;
        this.content = content;
        this.themeId = themeId;
        this.themeExtra = themeExtra;
        this.textSize = textSize;
        this.isDailyThemeMode = isDailyThemeMode;
        this.isTransparentBgEffect = isTransparentBgEffect;
        this.tempThemeId = tempThemeId;
        this.tempThemeExtra = tempThemeExtra;
        this.tempThemeUpdateDate = tempThemeUpdateDate;
        this.customBgColor = customBgColor;
        this.customFgColor = customFgColor;
        this.actionConfig = actionConfig;
        this.dataMd5 = dataMd5;
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new EffectSpec(3));
    }

    // Bit 1 of defaultMask resets id, bit 2 resets widgetId; every other field takes its default.
    public StickyNotesData(long id, int widgetId, int defaultMask) {
        // textSize defaults to 0.08, both theme ids to ThemeManager.defaultThemeId, and the
        // strings and colours to null. For example, id 5, widgetId 7 and mask 1 give id 0 and
        // widgetId 7.
        this((defaultMask & 1) != 0 ? 0L : id, (defaultMask & 2) != 0 ? 0 : widgetId, null, ThemeManager.defaultThemeId, 0, 0.08F, false, false, ThemeManager.defaultThemeId, 0, null, null, null, null, "");
    }

    /** The note's fingerprint, as Describable names it. */
    @Override
    public String getPlainText() {
        return describeData();
    }

    /**
     * The id goes in without a label, and widgetId, isTransparentBgEffect, the temp theme fields
     * and dataMd5 are left out. Notes that differ only in those fields therefore produce the same
     * digest input. Null fields appear as the text "null".
     */
    public String describeData() {
        return Hash.digest(id + ", content=" + content + ", themeId=" + themeId + ", themeExtra=" + themeExtra + ", textSize=" + textSize + ", isDailyThemeMode=" + isDailyThemeMode + ", customBgColor=" + customBgColor + ", customFgColor=" + customFgColor + ", actionConfig=" + actionConfig);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all fifteen fields. textSize uses Float.compare, so NaN equals NaN but 0.0 and -0.0
     * differ.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickyNotesData)) {
            return false;
        }
        StickyNotesData stickyNotesData = (StickyNotesData) obj;
        if (id != stickyNotesData.id) {
            return false;
        }
        if (widgetId != stickyNotesData.widgetId) {
            return false;
        }
        if (!Intrinsics.areEqual(content, stickyNotesData.content)) {
            return false;
        }
        if (themeId != stickyNotesData.themeId) {
            return false;
        }
        if (themeExtra != stickyNotesData.themeExtra) {
            return false;
        }
        if (Float.compare(textSize, stickyNotesData.textSize) != 0) {
            return false;
        }
        if (isDailyThemeMode != stickyNotesData.isDailyThemeMode) {
            return false;
        }
        if (isTransparentBgEffect != stickyNotesData.isTransparentBgEffect) {
            return false;
        }
        if (tempThemeId != stickyNotesData.tempThemeId) {
            return false;
        }
        if (tempThemeExtra != stickyNotesData.tempThemeExtra) {
            return false;
        }
        if (!Intrinsics.areEqual(tempThemeUpdateDate, stickyNotesData.tempThemeUpdateDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(customBgColor, stickyNotesData.customBgColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(customFgColor, stickyNotesData.customFgColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(actionConfig, stickyNotesData.actionConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(dataMd5, stickyNotesData.dataMd5)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the same fields as equals into a running value multiplied by 31 at each step, with
        // null fields counting as 0. Objects that are equal therefore hash alike.
        int idHash = Long.hashCode(id) * 31;
        int widgetIdHash = HashUtil.combine(widgetId, idHash, 31);
        String content = this.content;
        int contentHash = (widgetIdHash + (content == null ? 0 : content.hashCode())) * 31;
        int themeIdHash = HashUtil.combine(themeId, contentHash, 31);
        int themeExtraHash = HashUtil.combine(themeExtra, themeIdHash, 31);
        int textSizeHash = (Float.hashCode(textSize) + themeExtraHash) * 31;
        int dailyModeHash = (Boolean.hashCode(isDailyThemeMode) + textSizeHash) * 31;
        int transparentHash = (Boolean.hashCode(isTransparentBgEffect) + dailyModeHash) * 31;
        int tempThemeIdHash = HashUtil.combine(tempThemeId, transparentHash, 31);
        int tempThemeExtraHash = HashUtil.combine(tempThemeExtra, tempThemeIdHash, 31);
        String tempThemeUpdateDate = this.tempThemeUpdateDate;
        int updateDateHash = (tempThemeExtraHash + (tempThemeUpdateDate == null ? 0 : tempThemeUpdateDate.hashCode())) * 31;
        Integer customBgColor = this.customBgColor;
        int bgColorHash = (updateDateHash + (customBgColor == null ? 0 : customBgColor.hashCode())) * 31;
        Integer customFgColor = this.customFgColor;
        int fgColorHash = (bgColorHash + (customFgColor == null ? 0 : customFgColor.hashCode())) * 31;
        String actionConfig = this.actionConfig;
        int actionConfigHash = (fgColorHash + (actionConfig != null ? actionConfig.hashCode() : 0)) * 31;
        return dataMd5.hashCode() + actionConfigHash;
    }

    public String toString() {
        long id = this.id;
        int widgetId = this.widgetId;
        String content = this.content;
        int themeId = this.themeId;
        int themeExtra = this.themeExtra;
        float textSize = this.textSize;
        String html = "StickyNotesData(id=" + id + ", widgetId=" + widgetId + ", content=" + content + ", themeId=" + themeId + ", themeExtra=" + themeExtra + ", textSize=" + textSize + ", isDailyThemeMode=" + isDailyThemeMode + ", isTransparentBgEffect=" + isTransparentBgEffect + ", tempThemeId=" + tempThemeId + ", tempThemeExtra=" + tempThemeExtra + ", tempThemeUpdateDate=" + tempThemeUpdateDate + ", customBgColor=" + customBgColor + ", customFgColor=" + customFgColor + ", actionConfig=" + actionConfig + ", dataMd5=" + dataMd5 + ")";
        return html;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(id);
        dest.writeInt(widgetId);
        dest.writeString(content);
        dest.writeInt(themeId);
        dest.writeInt(themeExtra);
        dest.writeFloat(textSize);
        dest.writeInt(isDailyThemeMode ? 1 : 0);
        dest.writeInt(isTransparentBgEffect ? 1 : 0);
        dest.writeInt(tempThemeId);
        dest.writeInt(tempThemeExtra);
        dest.writeString(tempThemeUpdateDate);
        Integer customBgColor = this.customBgColor;
        // A null colour is written as the single int 0. A colour of 5 is written as 1 and then 5.
        if (customBgColor == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(customBgColor);
        }
        Integer customFgColor = this.customFgColor;
        if (customFgColor == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(customFgColor);
        }
        dest.writeString(actionConfig);
        // dataMd5 comes last, and any reader must take the values back in exactly this sequence.
        dest.writeString(dataMd5);
    }
}
