/*
 * Holds the settings of a two-person widget: avatar file names, both names, a start time, shape,
 * emoji and theme. From these it derives avatar file URIs, digest strings and an elapsed-days
 * label. Avatar URIs resolve to the app's files directory under widget_images and the couple
 * category folder. getPlainText, yourDescription and theirDescription pass field text to
 * Hash.digest, adding the stored custom colours when the custom theme id is selected. equals,
 * hashCode, toString and writeToParcel each cover the eleven constructor fields.
 */
package com.welsavex.base;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.welsavex.pixmoji.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class CoupleWidgetData implements Parcelable, Describable, Placeholder {

    /**
     * A Parcelable must expose this static CREATOR, and it must read values back in exactly the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CoupleWidgetData> CREATOR = new ParcelCreator(19);

    /**
     * These are bare file names, not paths. The source names resolve through Uri.fromFile and the
     * destination names through FileUriUtils.file2Uri.
     */
    public String yourAvatarSrcName;
    public String theirAvatarSrcName;
    public String yourAvatarDestName;
    public String theirAvatarDestName;

    public String yourName;
    public String theirName;
    /**
     * Epoch milliseconds compared against System.currentTimeMillis in elapsedDaysText. Zero,
     * negative or future values produce the R.string.ymd text instead of a day count.
     */
    public long startTimestamp;
    public int shapeId;
    public String emojiText;
    /**
     * Integer.MAX_VALUE (2147483647) selects the custom theme, whose colours the digest methods
     * then read from ResourceUtils.
     */
    public int themeId;
    public int themeExtra;

    /**
     * Memo for elapsedDaysText, set only on the counted path and not cleared by any method here.
     * Once set, the same label is returned for the life of this object.
     */
    public String cachedElapsedText;
    /**
     * The day-count DecimalFormat, built on first use. It is held as Object and cast through
     * kotlin.Lazy where it is used; NONE mode applies no locking to that first build.
     */
    public final Object elapsedDaysFormatter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(10));


    public CoupleWidgetData(String yourAvatarSrcName, String theirAvatarSrcName, String yourAvatarDestName, String theirAvatarDestName, String yourName, String theirName, long startTimestamp, int shapeId, String emojiText, int themeId, int themeExtra) {
        this.yourAvatarSrcName = yourAvatarSrcName;
        this.theirAvatarSrcName = theirAvatarSrcName;
        this.yourAvatarDestName = yourAvatarDestName;
        this.theirAvatarDestName = theirAvatarDestName;
        this.yourName = yourName;
        this.theirName = theirName;
        this.startTimestamp = startTimestamp;
        this.shapeId = shapeId;
        this.emojiText = emojiText;
        this.themeId = themeId;
        this.themeExtra = themeExtra;
    }

    @Override
    public final String getPlainText() {
        // The plain text is the digest from debugDetails, not readable field text.
        return debugDetails();
    }

    public final String debugDetails() {
        // Two inputs here are not stored on this object: the transparent-background flag and the
        // custom theme colours. The digest can therefore change while every field stays the same.
        boolean isEnableTransparentBgEffect = ResourceUtils.getInstance().isTransparentBgEffect(ColorCategory.COUPLE.getId());
        // The custom theme is only looked up when the custom theme id is selected.
        ColorValue theme = themeId == 2147483647 ? ResourceUtils.getInstance().getCustomTheme(ColorCategory.COUPLE.getId()) : null;
        // Null fields concatenate as "null", and a missing theme as an empty string. For example,
        // themeId 5 always contributes "customTheme=, ".
        return Hash.digest("yourAvatarSrcName=" + yourAvatarSrcName + ", theirAvatarSrcName=" + theirAvatarSrcName + ", yourAvatarDestName=" + yourAvatarDestName + ", theirAvatarDestName=" + theirAvatarDestName + ", yourName=" + yourName + ", theirName=" + theirName + ", startTimestamp=" + startTimestamp + ", shapeId=" + shapeId + ", emojiText=" + emojiText + ", themeId=" + themeId + ", themeExtra=" + themeExtra + ", isEnableTransparentBgEffect=" + isEnableTransparentBgEffect + ", customTheme=" + (theme == null ? "" : theme.backgroundColor + "," + theme.foregroundColor) + ", ");
    }

    public final Uri yourAvatarSrcUri() {
        String folder = ColorCategory.COUPLE.getFolder();
        String fileName = yourAvatarSrcName;
        Intrinsics.checkNotNullParameter(folder, "folder");
        // A null or empty name yields no file and a null Uri. Otherwise the path is
        // filesDir/widget_images/<folder>/<name>, built whether or not that file exists.
        File avatarFile = fileName != null && fileName.length() > 0 ? new File(new File(new File(AppContext.get().getFilesDir(), "widget_images"), folder), fileName) : null;
        if (avatarFile != null) {
            return Uri.fromFile(avatarFile);
        }
        return null;
    }

    public final Uri theirAvatarSrcUri() {
        String folder = ColorCategory.COUPLE.getFolder();
        String fileName = theirAvatarSrcName;
        Intrinsics.checkNotNullParameter(folder, "folder");
        // Same resolution as yourAvatarSrcUri, applied to the other person's source name.
        File avatarFile = fileName != null && fileName.length() > 0 ? new File(new File(new File(AppContext.get().getFilesDir(), "widget_images"), folder), fileName) : null;
        if (avatarFile != null) {
            return Uri.fromFile(avatarFile);
        }
        return null;
    }

    public final Uri yourAvatarDestUri() {
        String folder = ColorCategory.COUPLE.getFolder();
        String name = yourAvatarDestName;
        Intrinsics.checkNotNullParameter(folder, "folder");
        // Same path rule as the source URIs, but the Uri comes from FileUriUtils.file2Uri instead
        // of Uri.fromFile.
        File file = name == null || name.length() <= 0 ? null : new File(new File(new File(AppContext.get().getFilesDir(), "widget_images"), folder), name);
        if (file != null) {
            return FileUriUtils.file2Uri(file);
        }
        return null;
    }

    public final Uri theirAvatarDestUri() {
        String folder = ColorCategory.COUPLE.getFolder();
        String name = theirAvatarDestName;
        Intrinsics.checkNotNullParameter(folder, "folder");
        // Same as yourAvatarDestUri, applied to the other person's destination name.
        File file = name == null || name.length() <= 0 ? null : new File(new File(new File(AppContext.get().getFilesDir(), "widget_images"), folder), name);
        if (file != null) {
            return FileUriUtils.file2Uri(file);
        }
        return null;
    }

    /**
     * Digest of only this avatar's source name, the shape and the theme settings. Changing
     * yourName or theirAvatarSrcName, for example, leaves this value unchanged.
     */
    public final String yourDescription() {
        String fileName = yourAvatarSrcName;
        int shapeId = this.shapeId;
        int widgetId = themeId;
        int themeExtra = this.themeExtra;
        ColorCategory widgetType = ColorCategory.COUPLE;
        Intrinsics.checkNotNullParameter(widgetType, "widgetType");
        String themeExtraStr = "";
        // Custom colours are added only for the custom theme id; for any other id the customTheme
        // part stays empty.
        if (widgetId == 2147483647) {
            Object object = ThemePreferences.LOCK;
            ColorValue theme = ResourceUtils.getInstance().getCustomTheme(widgetType.getId());
            if (theme != null) {
                themeExtraStr = theme.backgroundColor + "," + theme.foregroundColor;
            }
        }
        StringBuilder sb = new StringBuilder("yourAvatarSrcName=");
        sb.append(fileName);
        sb.append(", shapeId=");
        sb.append(shapeId);
        sb.append(", themeId=");
        sb.append(widgetId);
        sb.append(", themeExtra=");
        sb.append(themeExtra);
        sb.append(", customTheme=");
        sb.append(themeExtraStr);
        sb.append(", ");
        return Hash.digest(sb.toString());
    }

    /**
     * Mirror of yourDescription over theirAvatarSrcName. The different prefix means identical
     * inputs for the two avatars still produce different strings before digesting.
     */
    public final String theirDescription() {
        String fileName = theirAvatarSrcName;
        int shapeId = this.shapeId;
        int widgetId = themeId;
        int themeExtra = this.themeExtra;
        ColorCategory widgetType = ColorCategory.COUPLE;
        Intrinsics.checkNotNullParameter(widgetType, "widgetType");
        String themeExtraStr = "";
        if (widgetId == 2147483647) {
            Object object = ThemePreferences.LOCK;
            ColorValue theme = ResourceUtils.getInstance().getCustomTheme(widgetType.getId());
            if (theme != null) {
                themeExtraStr = theme.backgroundColor + "," + theme.foregroundColor;
            }
        }
        StringBuilder sb = new StringBuilder("theirAvatarSrcName=");
        sb.append(fileName);
        sb.append(", shapeId=");
        sb.append(shapeId);
        sb.append(", themeId=");
        sb.append(widgetId);
        sb.append(", themeExtra=");
        sb.append(themeExtra);
        sb.append(", customTheme=");
        sb.append(themeExtraStr);
        sb.append(", ");
        return Hash.digest(sb.toString());
    }

    public final String elapsedDaysText() {
        String cached = cachedElapsedText;
        if (cached != null) {
            return cached;
        }
        // An unset start time returns the fallback text without caching it, so a timestamp set
        // later is still counted.
        if (startTimestamp <= 0) {
            String value = AppContext.get().getString(R.string.ymd);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
            return value;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.startTimestamp;
        // A start time in the future also returns the fallback text, uncached.
        if (j > currentTimeMillis) {
            String value = AppContext.get().getString(R.string.ymd);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
            return value;
        }
        // toDays truncates. For example, 36 hours (129,600,000 ms) gives 1, and anything under 24
        // hours gives 0.
        long diff = TimeUnit.MILLISECONDS.toDays(currentTimeMillis - j);
        Context context = AppContext.get();
        String formattedDays = ((DecimalFormat) ((kotlin.Lazy) elapsedDaysFormatter).getValue()).format(diff);
        // A count of exactly 1 uses single_day. Every other count, including 0, is formatted into
        // plural_days.
        String result = diff == 1 ? context.getString(R.string.single_day) : context.getString(R.string.plural_days, formattedDays);
        Intrinsics.checkNotNull(result);
        // The result is cached only here, after a valid count has been computed.
        cachedElapsedText = result;
        return result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all eleven constructor fields, with strings compared null-aware through
        // Intrinsics.areEqual. cachedElapsedText and the formatter are ignored.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoupleWidgetData)) {
            return false;
        }
        CoupleWidgetData otherData = (CoupleWidgetData) other;
        if (!Intrinsics.areEqual(yourAvatarSrcName, otherData.yourAvatarSrcName)) {
            return false;
        }
        if (!Intrinsics.areEqual(theirAvatarSrcName, otherData.theirAvatarSrcName)) {
            return false;
        }
        if (!Intrinsics.areEqual(yourAvatarDestName, otherData.yourAvatarDestName)) {
            return false;
        }
        if (!Intrinsics.areEqual(theirAvatarDestName, otherData.theirAvatarDestName)) {
            return false;
        }
        if (!Intrinsics.areEqual(yourName, otherData.yourName)) {
            return false;
        }
        if (!Intrinsics.areEqual(theirName, otherData.theirName)) {
            return false;
        }
        if (startTimestamp != otherData.startTimestamp) {
            return false;
        }
        if (shapeId != otherData.shapeId) {
            return false;
        }
        if (!Intrinsics.areEqual(emojiText, otherData.emojiText)) {
            return false;
        }
        if (themeId != otherData.themeId) {
            return false;
        }
        return themeExtra == otherData.themeExtra;
    }

    @Override
    public final boolean isActive() {
        // Active state depends only on ThemeManager.isCustom applied to themeId.
        return ThemeManager.isCustom(themeId);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme over the same fields that equals compares, with null
        // strings adding 0. Equal objects therefore always get equal hashes.
        String str2 = yourAvatarSrcName;
        int hashCode = (str2 == null ? 0 : str2.hashCode()) * 31;
        String str3 = theirAvatarSrcName;
        int rr = (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = yourAvatarDestName;
        int rr2 = (rr + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = theirAvatarDestName;
        int rr3 = (rr2 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = yourName;
        int hashCode2 = (rr3 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = theirName;
        int rr4 = (hashCode2 + (str7 == null ? 0 : str7.hashCode())) * 31;
        int hashCode3 = (rr4 + Long.hashCode(startTimestamp)) * 31;
        int rr5 = (hashCode3 + Integer.hashCode(shapeId)) * 31;
        String str8 = emojiText;
        int rr6 = (rr5 + (str8 == null ? 0 : str8.hashCode())) * 31;
        int rr7 = (rr6 + Integer.hashCode(themeId)) * 31;
        // The last field is added without a further multiply by 31.
        return Integer.hashCode(themeExtra) + rr7;
    }

    @Override
    public final String toString() {
        // Leaves out the cached label and the formatter, and uses the label CoupleData.
        return "CoupleData(yourAvatarSrcName=" + yourAvatarSrcName + ", theirAvatarSrcName=" + theirAvatarSrcName + ", yourAvatarDestName=" + yourAvatarDestName + ", theirAvatarDestName=" + theirAvatarDestName + ", yourName=" + yourName + ", theirName=" + theirName + ", startTimestamp=" + startTimestamp + ", shapeId=" + shapeId + ", emojiText=" + emojiText + ", themeId=" + themeId + ", themeExtra=" + themeExtra + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout, with strings and numbers interleaved. Reordering any
        // field requires the same change in the reader. The cached label is not written, so a
        // recipient computes its own.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(yourAvatarSrcName);
        dest.writeString(theirAvatarSrcName);
        dest.writeString(yourAvatarDestName);
        dest.writeString(theirAvatarDestName);
        dest.writeString(yourName);
        dest.writeString(theirName);
        dest.writeLong(startTimestamp);
        dest.writeInt(shapeId);
        dest.writeString(emojiText);
        dest.writeInt(themeId);
        dest.writeInt(themeExtra);
    }

}
