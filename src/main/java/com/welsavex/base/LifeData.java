/*
 * Holds one life-span setup: a birth timestamp, expected years of life, and page, icon and theme
 * ids, and travels between components as a Parcel. Both text methods split the span into lived and
 * left days through DateRangeUtils and format them with a shared, lazily built DecimalFormat,
 * treating a zero birth timestamp as not set. getPlainText digests the fields together with the
 * current theme preferences, so its result changes when those settings change even if this object
 * does not.
 */
package com.welsavex.base;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.welsavex.pixmoji.R;

import java.text.DecimalFormat;

public final class LifeData implements Parcelable, Describable {

    public static final Parcelable.Creator<LifeData> CREATOR = new Parcelable.Creator<LifeData>() {
        @Override
        public LifeData createFromParcel(Parcel parcel) {
            // Values are read in the exact order writeToParcel writes them; changing either side
            // alone shifts every field.
            return new LifeData(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt());
        }

        @Override
        public LifeData[] newArray(int size) {
            return new LifeData[size];
        }
    };
    /**
     * Zero means no birth date has been set; both text methods then return placeholders.
     */
    public long birthTimestamp;
    public int expectedYears;
    public int pageId;
    public int iconId;
    public int themeId;
    public int themeExtra;

    public LifeData(long birthTimestamp, int expectedYears, int pageId, int iconId, int themeId, int themeExtra) {
        this.birthTimestamp = birthTimestamp;
        this.expectedYears = expectedYears;
        this.pageId = pageId;
        this.iconId = iconId;
        this.themeId = themeId;
        this.themeExtra = themeExtra;
    }

    public final ObjectPair getFormattedTimes() {
        Object lazy = DateRangeUtils.lazyValue;
        long birthTimestamp = this.birthTimestamp;
        int expectedYears = this.expectedYears;
        // Without a birth date there is nothing to count, so fixed placeholder strings stand in
        // for both values.
        if (birthTimestamp == 0L) {
            return new ObjectPair("///", "---");
        }
        // The pair holds lived days first and days left second, boxed as Number.
        ObjectPair range = DateRangeUtils.computeDaysRange(expectedYears, birthTimestamp);
        long livedDays = ((Number) range.first).longValue();
        long leftDays = ((Number) range.second).longValue();
        Object lazy1 = DateRangeUtils.lazyValue;
        // Both numbers go through the same cached DecimalFormat, so they share one pattern.
        String lived = ((DecimalFormat) ((kotlin.Lazy) lazy1).getValue()).format(livedDays);
        String left = ((DecimalFormat) ((kotlin.Lazy) lazy1).getValue()).format(leftDays);
        return new ObjectPair(lived, left);
    }

    public final ObjectPair getDaysDescription() {
        Object lazy = DateRangeUtils.lazyValue;
        long birthTimestamp = this.birthTimestamp;
        int expectedYears = this.expectedYears;
        Resources resources = AppContext.getContext().getResources();
        // An unset birth date still yields full sentences, with each plural template filled with a
        // dash placeholder.
        if (birthTimestamp == 0L) {
            String livedText = resources.getString(R.string.lived_days_other, "---");
            Intrinsics.checkNotNullExpressionValue(livedText, "getString(...)");
            String leftText = resources.getString(R.string.left_days_other, "---");
            Intrinsics.checkNotNullExpressionValue(leftText, "getString(...)");
            return new ObjectPair(livedText, leftText);
        }
        ObjectPair range = DateRangeUtils.computeDaysRange(expectedYears, birthTimestamp);
        long livedDays = ((Number) range.first).longValue();
        long leftDays = ((Number) range.second).longValue();
        String livedText;
        // Three wordings: zero or fewer uses the zero string, exactly one the singular, and larger
        // counts the plural template with the number; for example 1234 lived days fills the plural
        // text with 1234 as formatted by the shared DecimalFormat.
        if (livedDays <= 0L) {
            livedText = resources.getString(R.string.lived_day_zero);
        } else if (livedDays == 1L) {
            livedText = resources.getString(R.string.lived_day_one);
        } else {
            livedText = resources.getString(R.string.lived_days_other,
                ((DecimalFormat) ((kotlin.Lazy) DateRangeUtils.lazyValue).getValue()).format(livedDays));
        }
        Intrinsics.checkNotNull(livedText);
        String leftText;
        // A negative count, as well as zero, gets the zero wording.
        if (leftDays <= 0L) {
            leftText = resources.getString(R.string.left_day_zero);
        } else if (leftDays == 1L) {
            leftText = resources.getString(R.string.left_day_one);
        } else {
            leftText = resources.getString(R.string.left_days_other,
                ((DecimalFormat) ((kotlin.Lazy) DateRangeUtils.lazyValue).getValue()).format(leftDays));
        }
        Intrinsics.checkNotNull(leftText);
        return new ObjectPair(livedText, leftText);
    }

    @Override
    public final String getPlainText() {
        long birthTimestamp = this.birthTimestamp;
        int expectedYears = this.expectedYears;
        int iconId = this.iconId;
        int themeId = this.themeId;
        int themeExtra = this.themeExtra;
        Object lock = ThemePreferences.LOCK;
        ThemePreferences themePrefs = ResourceUtils.getInstance();
        ColorCategory category = ColorCategory.LIFE;
        // The transparent-background setting is read for the LIFE category from shared
        // preferences, not from this object.
        boolean transparentBg = themePrefs.isTransparentBgEffect(category.getId());
        int currentThemeId = this.themeId;
        String customTheme = "";
        // Integer.MAX_VALUE in themeId selects the custom theme lookup, whose background and
        // foreground colors join the digest input; otherwise customTheme stays empty.
        if (currentThemeId == Integer.MAX_VALUE) {
            ColorValue theme = ResourceUtils.getInstance().getCustomTheme(category.getId());
            if (theme != null) {
                String joined = theme.backgroundColor + "," + theme.foregroundColor;
                if (joined != null) {
                    customTheme = joined;
                }
            }
        }
        // The digest input lists the fields and the two theme settings in a fixed labelled order;
        // reordering or renaming the labels changes every digest.
        return Hash.digest("birthTimestamp=" + birthTimestamp + ", expectedYears=" + expectedYears + ", iconId=" + iconId + ", themeId=" + themeId + ", themeExtra=" + themeExtra + ", isEnableTransparentBgEffect=" + transparentBg + ", customTheme=" + customTheme);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Equality covers all six fields, including pageId, which getPlainText leaves out.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LifeData)) return false;
        LifeData other = (LifeData) o;
        if (this.birthTimestamp != other.birthTimestamp) return false;
        if (this.expectedYears != other.expectedYears) return false;
        if (this.pageId != other.pageId) return false;
        if (this.iconId != other.iconId) return false;
        if (this.themeId != other.themeId) return false;
        return this.themeExtra == other.themeExtra;
    }

    @Override
    public final int hashCode() {
        // Uses the same six fields as equals, starting from the birth timestamp, so objects equal
        // under equals get equal hashes.
        int hash = Long.hashCode(this.birthTimestamp) * 31;
        int hash1 = HashUtil.combine(this.expectedYears, hash, 31);
        int hash2 = HashUtil.combine(this.pageId, hash1, 31);
        int hash3 = HashUtil.combine(this.iconId, hash2, 31);
        int hash4 = HashUtil.combine(this.themeId, hash3, 31);
        return Integer.hashCode(this.themeExtra) + hash4;
    }

    @Override
    public final String toString() {
        return "LifeData(birthTimestamp=" + this.birthTimestamp + ", expectedYears=" + this.expectedYears + ", pageId=" + this.pageId + ", iconId=" + this.iconId + ", themeId=" + this.themeId + ", themeExtra=" + this.themeExtra + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Write order must match the read order in CREATOR.createFromParcel.
        dest.writeLong(this.birthTimestamp);
        dest.writeInt(this.expectedYears);
        dest.writeInt(this.pageId);
        dest.writeInt(this.iconId);
        dest.writeInt(this.themeId);
        dest.writeInt(this.themeExtra);
    }
}
