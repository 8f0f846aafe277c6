/*
 * Holds the look the special-days preview shows and carries it through a Parcel, with value
 * equality so an edited look can be compared with a snapshot. The parcel holds textSize first,
 * then themeId and themeExtra, and the second constructor takes its arguments in that order.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** The look shown by the special-days preview: theme id, theme extra and text size (0..1). */
public final class PreviewData implements Placeholder, Parcelable {
    /**
     * Kind 14 of ParcelableCreator reads the fields back in writeToParcel's order.
     */
    public static final Parcelable.Creator<PreviewData> CREATOR = new ParcelableCreator(14);

    public int themeId;
    public int themeExtra;
    public float textSize;

    public PreviewData(int themeId, int themeExtra, float textSize) {
        this.themeId = themeId;
        this.themeExtra = themeExtra;
        this.textSize = textSize;
    }

    /** The parcel's order: the text size is written before the two ints (ParcelableCreator case 14). */
    public PreviewData(int themeId, float textSize, int themeExtra) {
        this(themeId, themeExtra, textSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order needs the same change in ParcelableCreator case 14 and in the
        // parcel-order constructor.
        dest.writeFloat(textSize);
        dest.writeInt(themeId);
        dest.writeInt(themeExtra);
    }

    /** A copy to compare later edits against. */
    public PreviewData snapshot() {
        return new PreviewData(themeId, themeExtra, textSize);
    }

    /** Whether the custom theme is previewed. */
    @Override
    public boolean isActive() {
        return ThemeManager.isCustom(themeId);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PreviewData)) {
            return false;
        }
        PreviewData other = (PreviewData) obj;
        // Unlike ==, Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, which
        // keeps equals consistent with the boxed Float that hashCode hashes.
        return themeId == other.themeId && themeExtra == other.themeExtra && Float.compare(textSize, other.textSize) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(themeId, themeExtra, textSize);
    }
}
