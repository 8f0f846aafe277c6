/*
 * Holds a badge's saved settings as a Parcelable. The no-argument constructor seeds alpha, number,
 * both text offsets and autoVisible. writeToParcel then writes the fields in one fixed order, so
 * whatever reads the parcel back must read the same fields, with matching read calls, in that
 * order. Boxed Integer and Boolean fields go through writeSerializable, so an unset null survives
 * the round trip.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class BadgeSavedState implements Parcelable {
    /**
     * Parcels are turned back into instances through this creator, whose read order has to mirror
     * writeToParcel.
     */
    public static final Parcelable.Creator<BadgeSavedState> CREATOR = new ParcelCreator(9);
    public Integer padding;
    public Integer customPaddingStart;
    public Integer customPaddingEnd;
    public Integer textAlpha;
    public Integer badgeWidth;
    public Integer badgeHeight;
    public Integer badgeMinWidth;
    public Integer badgeRadius;
    public Integer badgeShadow;
    public Integer badgeIconRes;
    public Boolean visible;
    public int resourceId;
    public Integer backgroundColor;
    public Integer badgeTextColor;
    public Integer horizontalOffset;
    public Integer verticalOffset;
    public Integer maxCharacterCount;
    public Integer contentDescriptionRes;
    public Integer contentDescriptionQuantityRes;
    public String labelText;
    public Locale locale;
    public CharSequence contentDescription;
    public CharSequence tooltipText;
    public int layoutPosition;
    // Not written to the parcel.
    public int unsavedValue;
    public int alpha;
    public int number;
    public int horizontalOffsetWithText;
    public int verticalOffsetWithText;
    public Boolean autoVisible;

    /**
     * Starts alpha at 255, the top of the 0 to 255 range, sets number and both offsets-with-text
     * to -2, and sets autoVisible to true. The int constructor below leaves all of these at zero
     * or null instead.
     */
    public BadgeSavedState() {
        alpha = 255;
        number = -2;
        horizontalOffsetWithText = -2;
        verticalOffsetWithText = -2;
        autoVisible = Boolean.TRUE;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.resourceId);
        parcel.writeSerializable(this.backgroundColor);
        parcel.writeSerializable(this.badgeTextColor);
        parcel.writeSerializable(this.horizontalOffset);
        parcel.writeSerializable(this.verticalOffset);
        parcel.writeSerializable(this.maxCharacterCount);
        parcel.writeSerializable(this.contentDescriptionRes);
        parcel.writeSerializable(this.contentDescriptionQuantityRes);
        parcel.writeInt(this.alpha);
        parcel.writeString(this.labelText);
        parcel.writeInt(this.number);
        parcel.writeInt(this.horizontalOffsetWithText);
        parcel.writeInt(this.verticalOffsetWithText);
        // CharSequences are flattened with toString, so any spans are lost; a null value is
        // written as a null string.
        CharSequence contentDescription = this.contentDescription;
        parcel.writeString(contentDescription != null ? contentDescription.toString() : null);
        CharSequence tooltipText = this.tooltipText;
        parcel.writeString(tooltipText != null ? tooltipText.toString() : null);
        parcel.writeInt(this.layoutPosition);
        parcel.writeSerializable(this.padding);
        parcel.writeSerializable(this.customPaddingStart);
        parcel.writeSerializable(this.customPaddingEnd);
        parcel.writeSerializable(this.textAlpha);
        parcel.writeSerializable(this.badgeWidth);
        parcel.writeSerializable(this.badgeHeight);
        parcel.writeSerializable(this.badgeMinWidth);
        parcel.writeSerializable(this.badgeIconRes);
        parcel.writeSerializable(this.badgeRadius);
        parcel.writeSerializable(this.badgeShadow);
        // autoVisible, locale and visible are written last; Locale is Serializable, so it goes
        // through the same call as the boxed fields.
        parcel.writeSerializable(this.autoVisible);
        parcel.writeSerializable(this.locale);
        parcel.writeSerializable(this.visible);
    }

    // Leaves every field at its default value.
    public BadgeSavedState(int ignored) {}
}
